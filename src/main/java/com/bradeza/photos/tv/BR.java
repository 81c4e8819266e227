/*
 * Holds the integer ids that name data-binding variables. AvatarBindingModel_ passes BR.user and
 * BR.onItemClick to ViewDataBinding.setVariable, and each field here is a separate, distinct
 * constant.
 */
package com.bradeza.photos.tv;

public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int album = 2;

  public static final int avatar = 3;

  public static final int canSelect = 4;

  public static final int canSelected = 5;

  public static final int directory = 6;

  public static final int focus = 7;

  public static final int isAlbum = 8;

  public static final int isSelected = 9;

  public static final int media = 10;

  public static final int onClick = 11;

  /**
   * Key under which AvatarBindingModel_ binds its click listener.
   */
  public static final int onItemClick = 12;

  public static final int position = 13;

  public static final int sysVersion = 14;

  public static final int title = 15;

  public static final int type = 16;

  /**
   * Key under which AvatarBindingModel_ binds its User.
   */
  public static final int user = 17;

  public static final int vm = 18;
}
