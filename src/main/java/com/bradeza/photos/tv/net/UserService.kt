/*
 * Retrofit interface for guest check-in, user login and the admin user list. Every method
 * suspends, so it must be called from a coroutine. A non-2xx status throws HttpException instead
 * of returning a body.
 */
package com.bradeza.photos.tv.net

import com.bradeza.photos.tv.model.Request
import com.bradeza.photos.tv.model.Response
import com.bradeza.photos.tv.model.User

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 用户相关接口
 */
interface UserService {
    @GET("local/checkInStatus/{LocalRegisterId}")
    suspend fun getGuestStatus(@Path("LocalRegisterId") loginId:String):Response


    @POST("local/checkIn")
    suspend fun guestRegister(@Body request: Request):Response //客人登录

    @GET("admin/userList")
    suspend fun getUserList():List<User>

    @POST("local/logIn")
    suspend fun userLogin(@Body localLoginRequest:Request):Response

    /**
     * This is the only call that sends the notAuth header, and the header is marked true.
     */
    @GET("local/logInStatus/{LocalLoginId}")
    @Headers("notAuth:true")
    suspend fun getLoginStatus(@Path("LocalLoginId")loginId:String):Response
}
