/*
 * Maps Android layout resource ids and root-view tags to this app's data binding classes, and maps
 * bindable-variable ids to their names. getDataBinder takes a layout id and the inflated root
 * view, checks that the view's tag equals "layout/<layout name>_0" for that id, and returns a new
 * binding built from the component and view. getLayoutId works the other way, turning such a tag
 * back into its layout id and giving 0 for a null or unknown tag. convertBrIdToString reads a
 * fixed table of variable names by index. No instance state is kept, so the methods may be called
 * in any order.
 */
package android.databinding;

import android.view.View;

import com.example.tuattran.keepsecretandroid.databinding.ActivityAccountBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityAlbumCoverBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityAlbumFakeBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityAlbumLockBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityAlbumOptionBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityCompletionLoginBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityEmailBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityFakePinBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityFilePickerBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityForgotPinBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityGeneralBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityHelpDetailBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityHelpInfoBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityInviteBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityJoinShareAlbumBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityLockBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityLoginBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityMainBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityMenuBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityNewShareAlbumBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityOnboardBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPhotoPickerBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPhotoSliderBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPinScreenBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPlanBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPrivateAlbumDetailBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPrivateAlbumSettingBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityPrivateCloudBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityRegisterBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityShareAlbumDetailBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityShareAlbumOptionBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivitySharedAlbumSettingBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivitySplashBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivitySupportViewBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivitySynchronizationBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityThemeBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityTrashBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityUnlockAllAlbumBinding;
import com.example.tuattran.keepsecretandroid.databinding.ActivityVideoPlayerBinding;
import com.example.tuattran.keepsecretandroid.databinding.AlbumToolbarBinding;
import com.example.tuattran.keepsecretandroid.databinding.DialogFilePickerBinding;
import com.example.tuattran.keepsecretandroid.databinding.DialogFragmentItemSelectBinding;
import com.example.tuattran.keepsecretandroid.databinding.ElevationToolbarBinding;
import com.example.tuattran.keepsecretandroid.databinding.FragmentAdvertiseBinding;
import com.example.tuattran.keepsecretandroid.databinding.FragmentAlbumItemsBinding;
import com.example.tuattran.keepsecretandroid.databinding.FragmentDialogFetchFileBinding;
import com.example.tuattran.keepsecretandroid.databinding.FragmentDialogLockBinding;
import com.example.tuattran.keepsecretandroid.databinding.FragmentFingerprintDialogBinding;
import com.example.tuattran.keepsecretandroid.databinding.FragmentMoreOptionBinding;
import com.example.tuattran.keepsecretandroid.databinding.FragmentPrivateAlbumBinding;
import com.example.tuattran.keepsecretandroid.databinding.FragmentSharedAlbumBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemAddNewAlbumBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemAdvertiseBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemAlbumEmptyBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemAlbumOptionBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemAttachmentCoverPhotoBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemCollapseAlbumToolbarBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemCollapseShareAlbumToolbarBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemContentAdBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemCoverPhotoBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemDocumentBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemEditLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemEditNotOwnerLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemEditShareLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemEditTextDialogBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemEmailBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemExpandHeaderViewBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemFeatureDialogBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemFilePickerBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemFooterSliderBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemGalleryPickerBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemHeaderSliderBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemHelpInfoBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemInstallAdBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemKeyboardLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemLogoutDialogBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemMenuBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemMenuHeaderBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemMenuListBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemOptionLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemOptionToolbarBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemPictureBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemPictureDetailBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemPlanBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemPlanDetailDialogBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemPremiumBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemPrimaryEmailBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemPrivateAlbumBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemRecyclerHeaderBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemSettingArrowBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemShareAlbumBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemShareHeaderBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemSocialButtonBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemStaggerBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemSwitchToBasicBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemThemeLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemToolbarBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemTrashLayoutBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemTrashOptionBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemTrashUpgradeViewBinding;
import com.example.tuattran.keepsecretandroid.databinding.ItemUserBinding;
import com.example.tuattran.keepsecretandroid.databinding.ToolbarBinding;
import com.example.tuattran.keepsecretandroid.databinding.ToolbarPhotoPickerBinding;
import com.example.tuattran.keepsecretandroid.databinding.ToolbarTransparentBinding;
import com.secretphotovault.keepsecret.R;

/**
 * Subclass of the data binding library's DataBinderMapper. Its two switches must agree with each
 * other. A layout listed in getDataBinder but missing from getLayoutId can be bound from its id,
 * but its tag cannot be turned back into an id.
 */
class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holding the name table in its own nested class means the array is created only when that class
   * is first used. In this file, that happens on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The array index is the variable id: 0 "_all", 1 "feature", 2 "item", 3 "items", 4 "plan", 5
     * "theme", 6 "viewModel". Its seven entries set the upper bound checked in
     * convertBrIdToString. Inserting a name in the middle would shift every later index by one.
     */
    static String[] sKeys = new String[] {"_all", "feature", "item", "items", "plan", "theme", "viewModel"};
  }

  /**
   * Takes no arguments and sets nothing. All lookups come from the switch statements and the
   * static table, so every instance behaves the same.
   */
  public DataBinderMapperImpl() {
  }


  /**
   * Builds the binding for one inflated layout. layoutId picks the case, the root view's tag must
   * equal the expected string, and the matching binding class is constructed from component and
   * view. A null tag throws RuntimeException, a different tag throws IllegalArgumentException
   * naming the received value, and a layoutId with no case returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels must be compile-time constants, so this switch relies on the R.layout fields
    // being constant ids. Because each label is a distinct id, at most one case runs for any call.
    switch(layoutId) {
      // Every case below takes the same steps: read the root view's tag, reject null, reject
      // anything but the exact expected string, then construct the binding. The braces around each
      // case give the local tag its own scope, so the next case can declare the same name again.
      case R.layout.activity_account:
        {
          // getTag returns Object, so the tag may be of any type; the checks below never cast it.
          // A null view makes this call throw NullPointerException before any tag check runs.
          Object tag = view.getTag();
          // A missing tag is reported with a plain RuntimeException, not IllegalArgumentException.
          // A caller that catches only IllegalArgumentException will therefore not catch the
          // missing-tag case.
          if(tag == null) throw new RuntimeException("view must have a tag");
          // The literal sits on the left of equals, so a tag of another type, such as an Integer,
          // fails the match quietly instead of throwing a cast error. A tag of
          // "layout/activity_account_1" also fails and reaches the throw below.
          if (!"layout/activity_account_0".equals(tag)) {
            // String concatenation calls the tag's toString, so the message shows whatever was
            // found. For example, it reads "Received: layout/activity_main_0" when a main-screen
            // view is passed with the account layout id.
            throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
          }
          // A new binding object is built on each call and nothing is cached. Binding the same
          // view twice yields two separate objects.
          return new ActivityAccountBinding(component, view);
        }
      // Cases run in alphabetical order of layout name as far as toolbar_transparent. The order
      // has no effect on which case runs, because labels are matched by value and each block
      // either returns or throws.
      case R.layout.activity_album_cover:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          // The expected tag is the layout name placed between "layout/" and "_0". Here
          // activity_album_cover gives "layout/activity_album_cover_0".
          if (!"layout/activity_album_cover_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_album_cover is invalid. Received: " + tag);
          }
          return new ActivityAlbumCoverBinding(component, view);
        }
      // activity_album_fake and activity_fake_pin are separate layouts with separate tags. A view
      // tagged for one but passed with the other's id fails the check below.
      case R.layout.activity_album_fake:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_album_fake_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_album_fake is invalid. Received: " + tag);
          }
          return new ActivityAlbumFakeBinding(component, view);
        }
      // The id and the tag are checked together. Passing R.layout.activity_album_lock with a view
      // tagged "layout/activity_album_option_0" throws, even though both are valid layouts.
      case R.layout.activity_album_lock:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_album_lock_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_album_lock is invalid. Received: " + tag);
          }
          return new ActivityAlbumLockBinding(component, view);
        }
      case R.layout.activity_album_option:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_album_option_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_album_option is invalid. Received: " + tag);
          }
          return new ActivityAlbumOptionBinding(component, view);
        }
      case R.layout.activity_completion_login:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_completion_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_completion_login is invalid. Received: " + tag);
          }
          return new ActivityCompletionLoginBinding(component, view);
        }
      // The full name keeps this tag apart from item_email and item_primary_email. Because
      // equality is exact, "layout/item_email_0" does not pass here.
      case R.layout.activity_email:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_email_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_email is invalid. Received: " + tag);
          }
          return new ActivityEmailBinding(component, view);
        }
      case R.layout.activity_fake_pin:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_fake_pin_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_fake_pin is invalid. Received: " + tag);
          }
          return new ActivityFakePinBinding(component, view);
        }
      // activity_file_picker, dialog_file_picker and item_file_picker each have their own case.
      // Only the tag whose whole text matches is accepted.
      case R.layout.activity_file_picker:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_file_picker_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_file_picker is invalid. Received: " + tag);
          }
          return new ActivityFilePickerBinding(component, view);
        }
      case R.layout.activity_forgot_pin:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_forgot_pin_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_forgot_pin is invalid. Received: " + tag);
          }
          return new ActivityForgotPinBinding(component, view);
        }
      case R.layout.activity_general:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_general_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_general is invalid. Received: " + tag);
          }
          return new ActivityGeneralBinding(component, view);
        }
      case R.layout.activity_help_detail:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_help_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
          }
          return new ActivityHelpDetailBinding(component, view);
        }
      case R.layout.activity_help_info:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_help_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_help_info is invalid. Received: " + tag);
          }
          return new ActivityHelpInfoBinding(component, view);
        }
      case R.layout.activity_invite:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_invite_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
          }
          return new ActivityInviteBinding(component, view);
        }
      case R.layout.activity_join_share_album:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_join_share_album_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_join_share_album is invalid. Received: " + tag);
          }
          return new ActivityJoinShareAlbumBinding(component, view);
        }
      // activity_lock is separate from activity_album_lock and fragment_dialog_lock. Each has its
      // own case and tag, so a lock-screen view must carry exactly "layout/activity_lock_0".
      case R.layout.activity_lock:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_lock_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
          }
          return new ActivityLockBinding(component, view);
        }
      case R.layout.activity_login:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_login_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
          }
          return new ActivityLoginBinding(component, view);
        }
      // The comparison is case-sensitive, so a view tagged "Layout/activity_main_0" throws
      // IllegalArgumentException here.
      case R.layout.activity_main:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_main_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          return new ActivityMainBinding(component, view);
        }
      case R.layout.activity_menu:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_menu_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
          }
          return new ActivityMenuBinding(component, view);
        }
      // activity_new_share_album and activity_join_share_album differ only in their first word.
      // Each has its own case and binding class.
      case R.layout.activity_new_share_album:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_new_share_album_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_new_share_album is invalid. Received: " + tag);
          }
          return new ActivityNewShareAlbumBinding(component, view);
        }
      case R.layout.activity_onboard:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_onboard_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
          }
          return new ActivityOnboardBinding(component, view);
        }
      case R.layout.activity_photo_picker:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_photo_picker_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_photo_picker is invalid. Received: " + tag);
          }
          return new ActivityPhotoPickerBinding(component, view);
        }
      case R.layout.activity_photo_slider:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_photo_slider_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_photo_slider is invalid. Received: " + tag);
          }
          return new ActivityPhotoSliderBinding(component, view);
        }
      case R.layout.activity_pin_screen:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_pin_screen_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_pin_screen is invalid. Received: " + tag);
          }
          return new ActivityPinScreenBinding(component, view);
        }
      case R.layout.activity_plan:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_plan_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
          }
          return new ActivityPlanBinding(component, view);
        }
      // The detail and setting screens for private albums are separate cases. A view tagged
      // "layout/activity_private_album_setting_0" fails here and must be passed with the setting
      // layout id.
      case R.layout.activity_private_album_detail:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_private_album_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_private_album_detail is invalid. Received: " + tag);
          }
          return new ActivityPrivateAlbumDetailBinding(component, view);
        }
      case R.layout.activity_private_album_setting:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_private_album_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_private_album_setting is invalid. Received: " + tag);
          }
          return new ActivityPrivateAlbumSettingBinding(component, view);
        }
      case R.layout.activity_private_cloud:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_private_cloud_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_private_cloud is invalid. Received: " + tag);
          }
          return new ActivityPrivateCloudBinding(component, view);
        }
      case R.layout.activity_register:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_register_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
          }
          return new ActivityRegisterBinding(component, view);
        }
      // This name uses "share", like activity_share_album_option below. That differs from
      // activity_shared_album_setting, so copying one of these tags to the other layout fails.
      case R.layout.activity_share_album_detail:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_share_album_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_share_album_detail is invalid. Received: " + tag);
          }
          return new ActivityShareAlbumDetailBinding(component, view);
        }
      case R.layout.activity_share_album_option:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_share_album_option_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_share_album_option is invalid. Received: " + tag);
          }
          return new ActivityShareAlbumOptionBinding(component, view);
        }
      // This layout name reads "shared", so its tag must be
      // "layout/activity_shared_album_setting_0". A tag spelled with "share" fails the check.
      case R.layout.activity_shared_album_setting:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_shared_album_setting_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_shared_album_setting is invalid. Received: " + tag);
          }
          return new ActivitySharedAlbumSettingBinding(component, view);
        }
      case R.layout.activity_splash:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_splash_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          return new ActivitySplashBinding(component, view);
        }
      case R.layout.activity_support_view:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_support_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_support_view is invalid. Received: " + tag);
          }
          return new ActivitySupportViewBinding(component, view);
        }
      case R.layout.activity_synchronization:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_synchronization_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_synchronization is invalid. Received: " + tag);
          }
          return new ActivitySynchronizationBinding(component, view);
        }
      case R.layout.activity_theme:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_theme_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_theme is invalid. Received: " + tag);
          }
          return new ActivityThemeBinding(component, view);
        }
      case R.layout.activity_trash:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_trash_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_trash is invalid. Received: " + tag);
          }
          return new ActivityTrashBinding(component, view);
        }
      case R.layout.activity_unlock_all_album:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_unlock_all_album_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_unlock_all_album is invalid. Received: " + tag);
          }
          return new ActivityUnlockAllAlbumBinding(component, view);
        }
      // Last of the activity_ cases. The layouts that follow keep the same tag rule whatever their
      // name prefix.
      case R.layout.activity_video_player:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/activity_video_player_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
          }
          return new ActivityVideoPlayerBinding(component, view);
        }
      // Names without the activity_, fragment_, dialog_ or item_ prefixes, such as album_toolbar,
      // follow the same rule: here the tag is "layout/album_toolbar_0".
      case R.layout.album_toolbar:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/album_toolbar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for album_toolbar is invalid. Received: " + tag);
          }
          return new AlbumToolbarBinding(component, view);
        }
      case R.layout.dialog_file_picker:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/dialog_file_picker_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_file_picker is invalid. Received: " + tag);
          }
          return new DialogFilePickerBinding(component, view);
        }
      // The whole layout name goes into the tag, including both the dialog_ and fragment_ words:
      // "layout/dialog_fragment_item_select_0".
      case R.layout.dialog_fragment_item_select:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/dialog_fragment_item_select_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for dialog_fragment_item_select is invalid. Received: " + tag);
          }
          return new DialogFragmentItemSelectBinding(component, view);
        }
      case R.layout.elevation_toolbar:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/elevation_toolbar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for elevation_toolbar is invalid. Received: " + tag);
          }
          return new ElevationToolbarBinding(component, view);
        }
      // fragment_advertise and item_advertise are separate layouts. Only
      // "layout/fragment_advertise_0" reaches FragmentAdvertiseBinding.
      case R.layout.fragment_advertise:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/fragment_advertise_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_advertise is invalid. Received: " + tag);
          }
          return new FragmentAdvertiseBinding(component, view);
        }
      case R.layout.fragment_album_items:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/fragment_album_items_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_album_items is invalid. Received: " + tag);
          }
          return new FragmentAlbumItemsBinding(component, view);
        }
      case R.layout.fragment_dialog_fetch_file:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/fragment_dialog_fetch_file_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_dialog_fetch_file is invalid. Received: " + tag);
          }
          return new FragmentDialogFetchFileBinding(component, view);
        }
      // The fragment_ cases begin here. fragment_fingerprint_dialog and fragment_more_option are
      // not among them; their cases come after the toolbars.
      case R.layout.fragment_dialog_lock:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/fragment_dialog_lock_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_dialog_lock is invalid. Received: " + tag);
          }
          return new FragmentDialogLockBinding(component, view);
        }
      case R.layout.fragment_private_album:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/fragment_private_album_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_private_album is invalid. Received: " + tag);
          }
          return new FragmentPrivateAlbumBinding(component, view);
        }
      case R.layout.fragment_shared_album:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/fragment_shared_album_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_shared_album is invalid. Received: " + tag);
          }
          return new FragmentSharedAlbumBinding(component, view);
        }
      // The item_ cases start here and run alphabetically through item_user.
      case R.layout.item_add_new_album:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_add_new_album_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_add_new_album is invalid. Received: " + tag);
          }
          return new ItemAddNewAlbumBinding(component, view);
        }
      case R.layout.item_advertise:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_advertise_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_advertise is invalid. Received: " + tag);
          }
          return new ItemAdvertiseBinding(component, view);
        }
      case R.layout.item_album_empty:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_album_empty_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_album_empty is invalid. Received: " + tag);
          }
          return new ItemAlbumEmptyBinding(component, view);
        }
      case R.layout.item_album_option:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_album_option_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_album_option is invalid. Received: " + tag);
          }
          return new ItemAlbumOptionBinding(component, view);
        }
      case R.layout.item_attachment_cover_photo:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_attachment_cover_photo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_attachment_cover_photo is invalid. Received: " + tag);
          }
          return new ItemAttachmentCoverPhotoBinding(component, view);
        }
      // The album and share-album collapsing toolbars have distinct tags.
      // "layout/item_collapse_share_album_toolbar_0" fails this case and matches the next one.
      case R.layout.item_collapse_album_toolbar:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_collapse_album_toolbar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_collapse_album_toolbar is invalid. Received: " + tag);
          }
          return new ItemCollapseAlbumToolbarBinding(component, view);
        }
      case R.layout.item_collapse_share_album_toolbar:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_collapse_share_album_toolbar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_collapse_share_album_toolbar is invalid. Received: " + tag);
          }
          return new ItemCollapseShareAlbumToolbarBinding(component, view);
        }
      case R.layout.item_content_ad:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_content_ad_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_content_ad is invalid. Received: " + tag);
          }
          return new ItemContentAdBinding(component, view);
        }
      case R.layout.item_cover_photo:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_cover_photo_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_cover_photo is invalid. Received: " + tag);
          }
          return new ItemCoverPhotoBinding(component, view);
        }
      case R.layout.item_document:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_document_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
          }
          return new ItemDocumentBinding(component, view);
        }
      // The three edit layouts are told apart only by the middle of their tags. Because equals
      // compares whole strings, "layout/item_edit_share_layout_0" does not pass here, even though
      // it begins with "layout/item_edit_".
      case R.layout.item_edit_layout:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_edit_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_edit_layout is invalid. Received: " + tag);
          }
          return new ItemEditLayoutBinding(component, view);
        }
      // Second of the three item_edit layouts. It expects exactly
      // "layout/item_edit_not_owner_layout_0".
      case R.layout.item_edit_not_owner_layout:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_edit_not_owner_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_edit_not_owner_layout is invalid. Received: " + tag);
          }
          return new ItemEditNotOwnerLayoutBinding(component, view);
        }
      case R.layout.item_edit_share_layout:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_edit_share_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_edit_share_layout is invalid. Received: " + tag);
          }
          return new ItemEditShareLayoutBinding(component, view);
        }
      case R.layout.item_edit_text_dialog:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_edit_text_dialog_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_edit_text_dialog is invalid. Received: " + tag);
          }
          return new ItemEditTextDialogBinding(component, view);
        }
      case R.layout.item_email:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_email_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_email is invalid. Received: " + tag);
          }
          return new ItemEmailBinding(component, view);
        }
      case R.layout.item_expand_header_view:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_expand_header_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_expand_header_view is invalid. Received: " + tag);
          }
          return new ItemExpandHeaderViewBinding(component, view);
        }
      case R.layout.item_feature_dialog:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_feature_dialog_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_feature_dialog is invalid. Received: " + tag);
          }
          return new ItemFeatureDialogBinding(component, view);
        }
      case R.layout.item_file_picker:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_file_picker_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_file_picker is invalid. Received: " + tag);
          }
          return new ItemFilePickerBinding(component, view);
        }
      case R.layout.item_footer_slider:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_footer_slider_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_footer_slider is invalid. Received: " + tag);
          }
          return new ItemFooterSliderBinding(component, view);
        }
      case R.layout.item_gallery_picker:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_gallery_picker_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_gallery_picker is invalid. Received: " + tag);
          }
          return new ItemGalleryPickerBinding(component, view);
        }
      case R.layout.item_header_slider:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_header_slider_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_header_slider is invalid. Received: " + tag);
          }
          return new ItemHeaderSliderBinding(component, view);
        }
      case R.layout.item_help_info:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_help_info_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_help_info is invalid. Received: " + tag);
          }
          return new ItemHelpInfoBinding(component, view);
        }
      case R.layout.item_install_ad:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_install_ad_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_install_ad is invalid. Received: " + tag);
          }
          return new ItemInstallAdBinding(component, view);
        }
      case R.layout.item_keyboard_layout:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_keyboard_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_keyboard_layout is invalid. Received: " + tag);
          }
          return new ItemKeyboardLayoutBinding(component, view);
        }
      case R.layout.item_logout_dialog:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_logout_dialog_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_logout_dialog is invalid. Received: " + tag);
          }
          return new ItemLogoutDialogBinding(component, view);
        }
      // item_menu, item_menu_header and item_menu_list are three cases. The shortest tag,
      // "layout/item_menu_0", is not a prefix match for the other two.
      case R.layout.item_menu:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_menu_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
          }
          return new ItemMenuBinding(component, view);
        }
      case R.layout.item_menu_header:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_menu_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_menu_header is invalid. Received: " + tag);
          }
          return new ItemMenuHeaderBinding(component, view);
        }
      case R.layout.item_menu_list:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_menu_list_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_menu_list is invalid. Received: " + tag);
          }
          return new ItemMenuListBinding(component, view);
        }
      case R.layout.item_option_layout:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_option_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_option_layout is invalid. Received: " + tag);
          }
          return new ItemOptionLayoutBinding(component, view);
        }
      case R.layout.item_option_toolbar:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_option_toolbar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_option_toolbar is invalid. Received: " + tag);
          }
          return new ItemOptionToolbarBinding(component, view);
        }
      // item_picture and item_picture_detail each have their own case. A detail view passed with
      // this id throws.
      case R.layout.item_picture:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_picture_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
          }
          return new ItemPictureBinding(component, view);
        }
      case R.layout.item_picture_detail:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_picture_detail_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_picture_detail is invalid. Received: " + tag);
          }
          return new ItemPictureDetailBinding(component, view);
        }
      // item_plan and item_plan_detail_dialog are separate. The tag "layout/item_plan_0" matches
      // only this case.
      case R.layout.item_plan:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_plan_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
          }
          return new ItemPlanBinding(component, view);
        }
      case R.layout.item_plan_detail_dialog:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_plan_detail_dialog_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_plan_detail_dialog is invalid. Received: " + tag);
          }
          return new ItemPlanDetailDialogBinding(component, view);
        }
      case R.layout.item_premium:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_premium_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_premium is invalid. Received: " + tag);
          }
          return new ItemPremiumBinding(component, view);
        }
      case R.layout.item_primary_email:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_primary_email_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_primary_email is invalid. Received: " + tag);
          }
          return new ItemPrimaryEmailBinding(component, view);
        }
      case R.layout.item_private_album:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_private_album_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_private_album is invalid. Received: " + tag);
          }
          return new ItemPrivateAlbumBinding(component, view);
        }
      case R.layout.item_recycler_header:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_recycler_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_recycler_header is invalid. Received: " + tag);
          }
          return new ItemRecyclerHeaderBinding(component, view);
        }
      case R.layout.item_setting_arrow:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_setting_arrow_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_setting_arrow is invalid. Received: " + tag);
          }
          return new ItemSettingArrowBinding(component, view);
        }
      case R.layout.item_share_album:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_share_album_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_share_album is invalid. Received: " + tag);
          }
          return new ItemShareAlbumBinding(component, view);
        }
      case R.layout.item_share_header:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_share_header_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_share_header is invalid. Received: " + tag);
          }
          return new ItemShareHeaderBinding(component, view);
        }
      case R.layout.item_social_button:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_social_button_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_social_button is invalid. Received: " + tag);
          }
          return new ItemSocialButtonBinding(component, view);
        }
      case R.layout.item_stagger:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_stagger_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_stagger is invalid. Received: " + tag);
          }
          return new ItemStaggerBinding(component, view);
        }
      case R.layout.item_switch_to_basic:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_switch_to_basic_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_switch_to_basic is invalid. Received: " + tag);
          }
          return new ItemSwitchToBasicBinding(component, view);
        }
      case R.layout.item_theme_layout:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_theme_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_theme_layout is invalid. Received: " + tag);
          }
          return new ItemThemeLayoutBinding(component, view);
        }
      case R.layout.item_toolbar:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_toolbar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_toolbar is invalid. Received: " + tag);
          }
          return new ItemToolbarBinding(component, view);
        }
      // The three trash layouts, item_trash_layout, item_trash_option and item_trash_upgrade_view,
      // are checked one by one against their own exact tags.
      case R.layout.item_trash_layout:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_trash_layout_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_trash_layout is invalid. Received: " + tag);
          }
          return new ItemTrashLayoutBinding(component, view);
        }
      case R.layout.item_trash_option:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_trash_option_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_trash_option is invalid. Received: " + tag);
          }
          return new ItemTrashOptionBinding(component, view);
        }
      case R.layout.item_trash_upgrade_view:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_trash_upgrade_view_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_trash_upgrade_view is invalid. Received: " + tag);
          }
          return new ItemTrashUpgradeViewBinding(component, view);
        }
      // Last of the item_ cases, in alphabetical order.
      case R.layout.item_user:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/item_user_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
          }
          return new ItemUserBinding(component, view);
        }
      // The shortest tag in the file is "layout/toolbar_0". toolbar_photo_picker and
      // toolbar_transparent have their own cases below, so exact matching is what keeps them
      // apart.
      case R.layout.toolbar:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/toolbar_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
          }
          return new ToolbarBinding(component, view);
        }
      case R.layout.toolbar_photo_picker:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/toolbar_photo_picker_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for toolbar_photo_picker is invalid. Received: " + tag);
          }
          return new ToolbarPhotoPickerBinding(component, view);
        }
      case R.layout.toolbar_transparent:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/toolbar_transparent_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
          }
          return new ToolbarTransparentBinding(component, view);
        }
      // These two fragment layouts come after the toolbar cases, not with the other fragment_
      // cases. Their position changes nothing, since each label is a distinct id.
      case R.layout.fragment_fingerprint_dialog:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/fragment_fingerprint_dialog_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_fingerprint_dialog is invalid. Received: " + tag);
          }
          return new FragmentFingerprintDialogBinding(component, view);
        }
      // Final case of the switch. It builds FragmentMoreOptionBinding after the same null and
      // exact-tag checks.
      case R.layout.fragment_more_option:
        {
          Object tag = view.getTag();
          if(tag == null) throw new RuntimeException("view must have a tag");
          if (!"layout/fragment_more_option_0".equals(tag)) {
            throw new IllegalArgumentException("The tag for fragment_more_option is invalid. Received: " + tag);
          }
          return new FragmentMoreOptionBinding(component, view);
        }
    }
    // Reached only when layoutId matches no case, for example 0 or the id of a layout with no
    // binding class here. Callers get null rather than an exception.
    return null;
  }

  /**
   * This overload handles a layout inflated as several root views, and it returns null for every
   * layoutId. No layout here is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a root-view tag back into its layout id, the reverse of the check in getDataBinder; for
   * example, "layout/item_user_0" gives R.layout.item_user. A null tag or a string with no case
   * gives 0, which Android never uses as a resource id, so 0 means not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, because a switch on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    // A String switch matches with equals, so the match is exact and case-sensitive and the order
    // of cases does not matter. "layout/item_user_1" and "Layout/item_user_0" both fall through to
    // 0.
    switch(tag) {
      // The cases here follow no particular order, unlike those in getDataBinder, so find a layout
      // by searching for its tag rather than by position.
      case "layout/item_footer_slider_0":
        return R.layout.item_footer_slider;
      case "layout/fragment_private_album_0":
        return R.layout.fragment_private_album;
      case "layout/item_help_info_0":
        return R.layout.item_help_info;
      case "layout/activity_private_album_detail_0":
        return R.layout.activity_private_album_detail;
      case "layout/item_install_ad_0":
        return R.layout.item_install_ad;
      case "layout/item_add_new_album_0":
        return R.layout.item_add_new_album;
      case "layout/item_social_button_0":
        return R.layout.item_social_button;
      // Maps the share-album option tag to its id. The spelling "share" here must match the name
      // used in getDataBinder.
      case "layout/activity_share_album_option_0":
        return R.layout.activity_share_album_option;
      case "layout/activity_theme_0":
        return R.layout.activity_theme;
      case "layout/activity_photo_slider_0":
        return R.layout.activity_photo_slider;
      case "layout/activity_forgot_pin_0":
        return R.layout.activity_forgot_pin;
      case "layout/activity_unlock_all_album_0":
        return R.layout.activity_unlock_all_album;
      case "layout/item_file_picker_0":
        return R.layout.item_file_picker;
      case "layout/item_edit_text_dialog_0":
        return R.layout.item_edit_text_dialog;
      case "layout/fragment_shared_album_0":
        return R.layout.fragment_shared_album;
      case "layout/fragment_advertise_0":
        return R.layout.fragment_advertise;
      case "layout/activity_trash_0":
        return R.layout.activity_trash;
      case "layout/activity_album_option_0":
        return R.layout.activity_album_option;
      case "layout/item_menu_list_0":
        return R.layout.item_menu_list;
      case "layout/item_document_0":
        return R.layout.item_document;
      case "layout/item_picture_0":
        return R.layout.item_picture;
      // Here the tag is spelled with "shared", as in the getDataBinder case for the same layout.
      case "layout/activity_shared_album_setting_0":
        return R.layout.activity_shared_album_setting;
      case "layout/item_premium_0":
        return R.layout.item_premium;
      case "layout/item_menu_0":
        return R.layout.item_menu;
      case "layout/activity_new_share_album_0":
        return R.layout.activity_new_share_album;
      case "layout/item_share_album_0":
        return R.layout.item_share_album;
      case "layout/item_plan_0":
        return R.layout.item_plan;
      case "layout/item_email_0":
        return R.layout.item_email;
      case "layout/activity_photo_picker_0":
        return R.layout.activity_photo_picker;
      case "layout/item_user_0":
        return R.layout.item_user;
      case "layout/item_setting_arrow_0":
        return R.layout.item_setting_arrow;
      case "layout/item_album_option_0":
        return R.layout.item_album_option;
      case "layout/item_trash_upgrade_view_0":
        return R.layout.item_trash_upgrade_view;
      // This tag maps to the dialog layout, not to activity_lock, which has its own case further
      // down.
      case "layout/fragment_dialog_lock_0":
        return R.layout.fragment_dialog_lock;
      case "layout/item_recycler_header_0":
        return R.layout.item_recycler_header;
      case "layout/item_expand_header_view_0":
        return R.layout.item_expand_header_view;
      case "layout/item_attachment_cover_photo_0":
        return R.layout.item_attachment_cover_photo;
      case "layout/item_toolbar_0":
        return R.layout.item_toolbar;
      case "layout/activity_share_album_detail_0":
        return R.layout.activity_share_album_detail;
      case "layout/item_advertise_0":
        return R.layout.item_advertise;
      case "layout/item_private_album_0":
        return R.layout.item_private_album;
      // Toolbar layouts without a prefix map the same way: "layout/elevation_toolbar_0" gives
      // R.layout.elevation_toolbar.
      case "layout/elevation_toolbar_0":
        return R.layout.elevation_toolbar;
      case "layout/item_trash_layout_0":
        return R.layout.item_trash_layout;
      case "layout/activity_support_view_0":
        return R.layout.activity_support_view;
      case "layout/activity_private_album_setting_0":
        return R.layout.activity_private_album_setting;
      case "layout/item_header_slider_0":
        return R.layout.item_header_slider;
      case "layout/item_plan_detail_dialog_0":
        return R.layout.item_plan_detail_dialog;
      case "layout/item_option_layout_0":
        return R.layout.item_option_layout;
      // Round trip: this returns R.layout.activity_account. Passing that id to getDataBinder with
      // a view carrying this same tag returns ActivityAccountBinding.
      case "layout/activity_account_0":
        return R.layout.activity_account;
      case "layout/fragment_album_items_0":
        return R.layout.fragment_album_items;
      case "layout/item_album_empty_0":
        return R.layout.item_album_empty;
      case "layout/activity_synchronization_0":
        return R.layout.activity_synchronization;
      case "layout/item_switch_to_basic_0":
        return R.layout.item_switch_to_basic;
      case "layout/item_edit_share_layout_0":
        return R.layout.item_edit_share_layout;
      case "layout/activity_login_0":
        return R.layout.activity_login;
      case "layout/item_edit_layout_0":
        return R.layout.item_edit_layout;
      case "layout/activity_invite_0":
        return R.layout.activity_invite;
      case "layout/item_keyboard_layout_0":
        return R.layout.item_keyboard_layout;
      case "layout/dialog_fragment_item_select_0":
        return R.layout.dialog_fragment_item_select;
      case "layout/activity_help_detail_0":
        return R.layout.activity_help_detail;
      case "layout/item_feature_dialog_0":
        return R.layout.item_feature_dialog;
      case "layout/item_option_toolbar_0":
        return R.layout.item_option_toolbar;
      case "layout/item_primary_email_0":
        return R.layout.item_primary_email;
      // The two fragment layouts placed last in getDataBinder are also listed here, so their tags
      // resolve in both directions.
      case "layout/fragment_more_option_0":
        return R.layout.fragment_more_option;
      case "layout/fragment_fingerprint_dialog_0":
        return R.layout.fragment_fingerprint_dialog;
      case "layout/album_toolbar_0":
        return R.layout.album_toolbar;
      case "layout/activity_lock_0":
        return R.layout.activity_lock;
      case "layout/activity_main_0":
        return R.layout.activity_main;
      case "layout/activity_menu_0":
        return R.layout.activity_menu;
      case "layout/item_trash_option_0":
        return R.layout.item_trash_option;
      // Only the exact string "layout/toolbar_0" returns R.layout.toolbar;
      // "layout/toolbar_transparent_0" matches its own case below.
      case "layout/toolbar_0":
        return R.layout.toolbar;
      case "layout/activity_plan_0":
        return R.layout.activity_plan;
      case "layout/dialog_file_picker_0":
        return R.layout.dialog_file_picker;
      case "layout/activity_pin_screen_0":
        return R.layout.activity_pin_screen;
      case "layout/toolbar_transparent_0":
        return R.layout.toolbar_transparent;
      case "layout/item_collapse_album_toolbar_0":
        return R.layout.item_collapse_album_toolbar;
      case "layout/item_share_header_0":
        return R.layout.item_share_header;
      case "layout/item_content_ad_0":
        return R.layout.item_content_ad;
      case "layout/activity_help_info_0":
        return R.layout.activity_help_info;
      case "layout/activity_onboard_0":
        return R.layout.activity_onboard;
      case "layout/item_gallery_picker_0":
        return R.layout.item_gallery_picker;
      case "layout/activity_private_cloud_0":
        return R.layout.activity_private_cloud;
      case "layout/activity_completion_login_0":
        return R.layout.activity_completion_login;
      case "layout/item_theme_layout_0":
        return R.layout.item_theme_layout;
      case "layout/toolbar_photo_picker_0":
        return R.layout.toolbar_photo_picker;
      case "layout/activity_album_cover_0":
        return R.layout.activity_album_cover;
      case "layout/item_picture_detail_0":
        return R.layout.item_picture_detail;
      case "layout/item_stagger_0":
        return R.layout.item_stagger;
      case "layout/fragment_dialog_fetch_file_0":
        return R.layout.fragment_dialog_fetch_file;
      case "layout/activity_join_share_album_0":
        return R.layout.activity_join_share_album;
      case "layout/item_menu_header_0":
        return R.layout.item_menu_header;
      // The fake PIN and fake album tags map to different ids, matching their separate cases in
      // getDataBinder.
      case "layout/activity_fake_pin_0":
        return R.layout.activity_fake_pin;
      case "layout/activity_splash_0":
        return R.layout.activity_splash;
      case "layout/activity_file_picker_0":
        return R.layout.activity_file_picker;
      case "layout/activity_general_0":
        return R.layout.activity_general;
      case "layout/item_cover_photo_0":
        return R.layout.item_cover_photo;
      case "layout/activity_album_fake_0":
        return R.layout.activity_album_fake;
      case "layout/item_edit_not_owner_layout_0":
        return R.layout.item_edit_not_owner_layout;
      case "layout/activity_album_lock_0":
        return R.layout.activity_album_lock;
      case "layout/item_logout_dialog_0":
        return R.layout.item_logout_dialog;
      case "layout/activity_register_0":
        return R.layout.activity_register;
      case "layout/activity_video_player_0":
        return R.layout.activity_video_player;
      case "layout/item_collapse_share_album_toolbar_0":
        return R.layout.item_collapse_share_album_toolbar;
      // Last listed case. A tag added to getDataBinder needs a matching entry here, or looking it
      // up returns 0.
      case "layout/activity_email_0":
        return R.layout.activity_email;
    }
    // Fallback for a non-null tag with no case. It returns the same 0 as for null, so a caller
    // cannot tell the two apart from the result.
    return 0;
  }

  /**
   * Returns the variable name for a data binding variable id, or null when the id is outside the
   * table.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Bounds check against the seven-entry table: id 3 gives "items" and id 6 gives "viewModel".
    // An id of -1 or 7 returns null instead of throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // Reading sKeys here is the first use of InnerBrLookup, so the array exists by this point. Id
    // 0 returns "_all".
    return InnerBrLookup.sKeys[id];
  }
}
