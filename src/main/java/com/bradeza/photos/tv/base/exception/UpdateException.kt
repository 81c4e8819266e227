package com.bradeza.photos.tv.base.exception

/**
 * 更新异常信息
 */
class UpdateException(
    val desc: String = "",
    val isSystem: Boolean = false,//系统返回，更新失败
    val isSuccess: Boolean = true//更新成功
) : Exception(desc)
