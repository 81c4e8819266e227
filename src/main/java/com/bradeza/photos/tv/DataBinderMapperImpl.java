/*
 * Turns an Android layout resource id and its inflated root view into the matching typed
 * ViewDataBinding, and translates between the layout tags and variable ids this binding set uses.
 * getDataBinder first maps the R.layout id to a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the exact string expected
 * for that layout before it constructs the binding class. getLayoutId runs the other way, from tag
 * string to R.layout id, using InnerLayoutIdLookup, while convertBrIdToString names a numeric
 * variable id through InnerBrLookup. All the tables are static, filled once in static initializers
 * and only read afterwards, so the three layout listings must be kept in step when a layout is
 * added or removed.
 */
package com.bradeza.photos.tv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradeza.photos.tv.databinding.ActivityLaunchBindingImpl;
import com.bradeza.photos.tv.databinding.ActivityMainBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentAboutBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentAlbumBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentAlbumContentBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentDialogBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentInquiryBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentLoginPrivateBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentLoginSettingBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentLoginUserBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentLogoutBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentPlayMediaBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentSelectBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentSettingBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentSlidesBindingImpl;
import com.bradeza.photos.tv.databinding.FragmentTextBindingImpl;
import com.bradeza.photos.tv.databinding.ItemAlbumBindingImpl;
import com.bradeza.photos.tv.databinding.ItemAvatarBindingImpl;
import com.bradeza.photos.tv.databinding.ItemMediaBindingImpl;
import com.bradeza.photos.tv.databinding.ItemServerAddressBindingImpl;
import com.bradeza.photos.tv.databinding.ItemVideoBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state: every method only reads static tables, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 21 with no gaps and never use 0, because SparseIntArray.get
   * returns 0 for an unknown key and getDataBinder treats anything not above 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTALBUM = 4;

  private static final int LAYOUT_FRAGMENTALBUMCONTENT = 5;

  private static final int LAYOUT_FRAGMENTDIALOG = 6;

  private static final int LAYOUT_FRAGMENTINQUIRY = 7;

  private static final int LAYOUT_FRAGMENTLOGINPRIVATE = 8;

  private static final int LAYOUT_FRAGMENTLOGINSETTING = 9;

  private static final int LAYOUT_FRAGMENTLOGINUSER = 10;

  private static final int LAYOUT_FRAGMENTLOGOUT = 11;

  private static final int LAYOUT_FRAGMENTPLAYMEDIA = 12;

  private static final int LAYOUT_FRAGMENTSELECT = 13;

  private static final int LAYOUT_FRAGMENTSETTING = 14;

  private static final int LAYOUT_FRAGMENTSLIDES = 15;

  private static final int LAYOUT_FRAGMENTTEXT = 16;

  private static final int LAYOUT_ITEMALBUM = 17;

  private static final int LAYOUT_ITEMAVATAR = 18;

  private static final int LAYOUT_ITEMMEDIA = 19;

  private static final int LAYOUT_ITEMSERVERADDRESS = 20;

  private static final int LAYOUT_ITEMVIDEO = 21;

  /**
   * Maps each R.layout id to its local number so the switch in getDataBinder can branch on the
   * small constants above instead of resource ids; the initial capacity of 21 equals the number of
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each layout must appear here, in the switch of getDataBinder and in InnerLayoutIdLookup; a
    // layout missing from this block makes getDataBinder return null for it even if the other two
    // list it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_album, LAYOUT_FRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_album_content, LAYOUT_FRAGMENTALBUMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_dialog, LAYOUT_FRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_inquiry, LAYOUT_FRAGMENTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_login_private, LAYOUT_FRAGMENTLOGINPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_login_setting, LAYOUT_FRAGMENTLOGINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_login_user, LAYOUT_FRAGMENTLOGINUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_play_media, LAYOUT_FRAGMENTPLAYMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_select, LAYOUT_FRAGMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_slides, LAYOUT_FRAGMENTSLIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.fragment_text, LAYOUT_FRAGMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.item_avatar, LAYOUT_ITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.item_media, LAYOUT_ITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.item_server_address, LAYOUT_ITEMSERVERADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bradeza.photos.tv.R.layout.item_video, LAYOUT_ITEMVIDEO);
  }

  /**
   * Builds the binding for a single-root layout. Returns null when layoutId is not one of the 21
   * layouts listed. Throws RuntimeException when the view has no tag, and IllegalArgumentException
   * when the tag is not the one recorded for that layout. The component goes unchanged to the
   * binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view without a tag is an error only when the
      // layout id matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: a layoutId equal to R.layout.activity_launch gives local number 1 and lands
        // here. It succeeds only when the tag equals the string below; a view tagged for another
        // layout, such as the fragment_about tag, falls through to the exception naming
        // activity_launch.
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          // Every case ends in either a return or a throw, so no case falls through into the next
          // one.
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUM: {
          if ("layout/fragment_album_0".equals(tag)) {
            return new FragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMCONTENT: {
          if ("layout/fragment_album_content_0".equals(tag)) {
            return new FragmentAlbumContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOG: {
          if ("layout/fragment_dialog_0".equals(tag)) {
            return new FragmentDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINQUIRY: {
          if ("layout/fragment_inquiry_0".equals(tag)) {
            return new FragmentInquiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inquiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPRIVATE: {
          if ("layout/fragment_login_private_0".equals(tag)) {
            return new FragmentLoginPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_private is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSETTING: {
          if ("layout/fragment_login_setting_0".equals(tag)) {
            return new FragmentLoginSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINUSER: {
          if ("layout/fragment_login_user_0".equals(tag)) {
            return new FragmentLoginUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYMEDIA: {
          if ("layout/fragment_play_media_0".equals(tag)) {
            return new FragmentPlayMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_play_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECT: {
          if ("layout/fragment_select_0".equals(tag)) {
            return new FragmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSLIDES: {
          if ("layout/fragment_slides_0".equals(tag)) {
            return new FragmentSlidesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slides is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEXT: {
          if ("layout/fragment_text_0".equals(tag)) {
            return new FragmentTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATAR: {
          if ("layout/item_avatar_0".equals(tag)) {
            return new ItemAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIA: {
          if ("layout/item_media_0".equals(tag)) {
            return new ItemMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_media is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVERADDRESS: {
          if ("layout/item_server_address_0".equals(tag)) {
            return new ItemServerAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_server_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ItemVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every local number from 1 to 21 returns or
    // throws inside its case.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. A null or empty array returns null
   * before any lookup; otherwise only the first view's tag is checked for null. The switch has no
   * cases, so after that check the method returns null for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into its R.layout id, giving 0
   * for a null tag or a tag not in InnerLayoutIdLookup, so 0 marks no match.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so the null test below is needed before unboxing; returning
    // tmpVal directly for an unknown tag would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id using InnerBrLookup; an id outside 0 to 18 returns null, since
   * SparseArray.get gives null for a missing key. Example: 13 gives "position", the id
   * MediaBindingModel_ passes to setVariable for its position field.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one further mapper, the base-adapters one, for the caller to consult alongside this one;
   * a new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so these tables are built only the first time a method that reads them
   * runs, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 matches the 19 contiguous ids 0 through 18 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // These numbers are the same ones passed to setVariable elsewhere, for example 4 for
      // canSelect, 10 for media and 11 for onClick in MediaBindingModel_, so renumbering here
      // alone would give wrong names for those ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "album");
      sKeys.put(3, "avatar");
      sKeys.put(4, "canSelect");
      sKeys.put(5, "canSelected");
      sKeys.put(6, "directory");
      sKeys.put(7, "focus");
      sKeys.put(8, "isAlbum");
      sKeys.put(9, "isSelected");
      sKeys.put(10, "media");
      sKeys.put(11, "onClick");
      sKeys.put(12, "onItemClick");
      sKeys.put(13, "position");
      sKeys.put(14, "sysVersion");
      sKeys.put(15, "title");
      sKeys.put(16, "type");
      sKeys.put(17, "user");
      sKeys.put(18, "vm");
    }
  }

  /**
   * Tag to layout-id table read by getLayoutId. Its keys are exactly the tag strings that
   * getDataBinder accepts, each ending in _0, and the capacity of 21 equals the entry count.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/activity_launch_0", com.bradeza.photos.tv.R.layout.activity_launch);
      sKeys.put("layout/activity_main_0", com.bradeza.photos.tv.R.layout.activity_main);
      sKeys.put("layout/fragment_about_0", com.bradeza.photos.tv.R.layout.fragment_about);
      sKeys.put("layout/fragment_album_0", com.bradeza.photos.tv.R.layout.fragment_album);
      sKeys.put("layout/fragment_album_content_0", com.bradeza.photos.tv.R.layout.fragment_album_content);
      sKeys.put("layout/fragment_dialog_0", com.bradeza.photos.tv.R.layout.fragment_dialog);
      sKeys.put("layout/fragment_inquiry_0", com.bradeza.photos.tv.R.layout.fragment_inquiry);
      sKeys.put("layout/fragment_login_private_0", com.bradeza.photos.tv.R.layout.fragment_login_private);
      sKeys.put("layout/fragment_login_setting_0", com.bradeza.photos.tv.R.layout.fragment_login_setting);
      sKeys.put("layout/fragment_login_user_0", com.bradeza.photos.tv.R.layout.fragment_login_user);
      sKeys.put("layout/fragment_logout_0", com.bradeza.photos.tv.R.layout.fragment_logout);
      sKeys.put("layout/fragment_play_media_0", com.bradeza.photos.tv.R.layout.fragment_play_media);
      sKeys.put("layout/fragment_select_0", com.bradeza.photos.tv.R.layout.fragment_select);
      sKeys.put("layout/fragment_setting_0", com.bradeza.photos.tv.R.layout.fragment_setting);
      sKeys.put("layout/fragment_slides_0", com.bradeza.photos.tv.R.layout.fragment_slides);
      sKeys.put("layout/fragment_text_0", com.bradeza.photos.tv.R.layout.fragment_text);
      sKeys.put("layout/item_album_0", com.bradeza.photos.tv.R.layout.item_album);
      sKeys.put("layout/item_avatar_0", com.bradeza.photos.tv.R.layout.item_avatar);
      sKeys.put("layout/item_media_0", com.bradeza.photos.tv.R.layout.item_media);
      sKeys.put("layout/item_server_address_0", com.bradeza.photos.tv.R.layout.item_server_address);
      sKeys.put("layout/item_video_0", com.bradeza.photos.tv.R.layout.item_video);
    }
  }
}
