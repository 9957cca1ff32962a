/*
 * Routes one animator's per-frame value to one of four targets, chosen by the integer kind fixed
 * at construction. Kinds 0 to 2 read the animated value as a Float and apply it to a time bar
 * scrubber, a reels icon's scale or a search bar icon's alpha. Every other kind drives a
 * LottieDrawable. The target is cast on every frame, so a target that does not match its kind
 * throws ClassCastException on the first update, not at construction.
 */
package app.listeners

import android.app.Dialog
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.download.DialogDismissListener
import androidx.media3.common.C
import androidx.media3.common.Player
import app.reels.ImagesFragment
import app.reels.VideosFragment
import app.reels2.SavedReelsFragment
import app.reels2.StatusReelsFragment
import app.callbacks.DownloadMenuItemClickListener
import app.search.ClearTextAction
import app.search.PasswordToggleAction
import app.search.SearchBar
import app.premium.LanguageResultHandler
import app.premium.SettingsActionCallback
import app.statussaver.ClickHandler
import app.status.DialogActionClickListener
import app.statussaver.SevenDaysFinishHandler
import app.util.AppUtils
import app.status2.PrefsHelper
import app.util.AppHelpers
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.example.statussavourreels.Activity.AppLanguageActivity
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity
import com.example.statussavourreels.Activity.SettingsActivity
import com.example.statussavourreels.Activity.StatusSavour.Activity.OverlayTransparentActivity
import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity
import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.Activity.onBoarding.OnBoardingActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R

/** Forwards clicks to one of several targets, chosen by [kind]. */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val controls = target as PlayerControls
                // Each click flips the current fullscreen flag, so two clicks return to the
                // starting state.
                controls.setFullscreen(!controls.isFullscreen)
            }

            1 -> {
                val controls = (target as TrackAdapter).controls
                val player = controls.player
                // Nothing happens unless a player exists and allows setting the track selection. In
                // that case the settings window stays open.
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    val params = controls.player.trackSelectionParameters
                    val currentPlayer = controls.player
                    val builder = params.buildUpon()
                    // Clearing audio overrides and re-enabling the audio track type hands audio
                    // selection back to the player's default choice.
                    builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                    builder.setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                    val newParams = builder.build()
                    currentPlayer.trackSelectionParameters = newParams
                    val autoLabel = controls.resources.getString(2131951817)
                    // Index 1 is the audio row, matching kind 2, where position 1 opens the audio
                    // adapter. Its subtext is reset to the fixed label so the settings list shows
                    // the automatic choice.
                    controls.settingsAdapter.subtexts[1] = autoLabel
                    controls.settingsWindow.dismiss()
                }
            }

            2 -> {
                val holder = target as SettingsItemHolder
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
                // bound. That value, like any position above 1, falls to the dismiss branch. For
                // example, position 0 opens the speed list, 1 the audio list and 2 closes the
                // window.
                val position = holder.bindingAdapterPosition
                val controls = holder.controls
                val anchor = controls.settingsAnchor
                if (position == 0) {
                    controls.showSettings(controls.speedAdapter, anchor)
                } else if (position == 1) {
                    controls.showSettings(controls.audioAdapter, anchor)
                } else {
                    controls.settingsWindow.dismiss()
                }
            }

            3 -> {
                val controls = (target as TrackAdapter).controls
                val player = controls.player
                if (player != null && player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                    val params = controls.player.trackSelectionParameters
                    val currentPlayer = controls.player
                    val builder = params.buildUpon()
                    // This is the text-track counterpart of kind 1: text overrides are dropped
                    // before the language preferences below are reset. Unlike kind 1, no settings
                    // subtext is updated.
                    builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
                    builder.setIgnoredTextSelectionFlags(-3)
                    // Empty preferred languages and no preference for an undetermined language
                    // take away any language bias for text tracks.
                    builder.setPreferredTextLanguages(*emptyArray<String>())
                    builder.setSelectUndeterminedTextLanguage(false)
                    val newParams = builder.build()
                    currentPlayer.trackSelectionParameters = newParams
                    controls.settingsWindow.dismiss()
                }
            }

            4 -> {
                val layoutManager = target as ControlsLayoutManager
                // Hide callbacks are reset before either animator starts, so the controls do not
                // auto-hide in the middle of the overflow animation.
                layoutManager.resetHideCallbacks()
                // Only two view IDs start an animator. A click from any other view with this kind
                // only resets the hide callbacks.
                if (v.id == 2131362135) {
                    layoutManager.overflowShowAnimator.start()
                } else if (v.id == 2131362134) {
                    layoutManager.overflowHideAnimator.start()
                }
            }

            5 -> {
                val activity = target as AppLanguageActivity
                // The cast is non-null, so a null value here throws. Only the direct path counts
                // App.startedActivityCount before opening the next screen; the ad path opens it
                // through LanguageResultHandler.
                if (activity.skipInterstitial.value as Boolean) {
                    App.startedActivityCount++
                    activity.openNextScreen()
                } else {
                    // LanguageResultHandler with 1 receives the outcome of the ad flow. This
                    // branch does not open the next screen or touch the started-activity count
                    // itself.
                    AppHelpers.showInterstitial(
                        activity, "INTERSTITIAL_LANGUAGE", false, null, LanguageResultHandler(activity, 1), 24
                    )
                }
            }

            6 -> {
                val activity = target as SettingsActivity
                // All follow-up work after the ad belongs to SettingsActionCallback. This branch
                // only hands it over with the settings placement key.
                AppHelpers.showInterstitial(activity, "INTERSTITIAL_SETTING", SettingsActionCallback(activity, 0), true)
            }

            7 -> {
                val activity = target as DownloadActivity
                // The popup is anchored to the clicked view, and its item clicks go to
                // DownloadMenuItemClickListener, which receives the activity.
                val menu = PopupMenu(activity, v)
                val menuInflater = menu.menuInflater
                menuInflater.inflate(R.menu.download_sort_menu, menu.menu)
                menu.setOnMenuItemClickListener(DownloadMenuItemClickListener(activity))
                menu.show()
            }

            8 -> {
                val animationLayout = (target as OnlinePlayerActivity).binding.animationLayout
                // Only the animation layout is hidden. The activity stays open.
                AppHelpers.gone(animationLayout)
            }

            9 -> {
                (target as OverlayTransparentActivity).finish()
            }

            10 -> {
                (target as PreviewActivity).finish()
            }

            11 -> {
                val activity = target as SevenDaysStatusScreen
                // As in kind 6, what happens after the ad is left to the handler, here
                // SevenDaysFinishHandler with 0.
                AppHelpers.showInterstitial(activity, "INTERSTITIAL_SEVEN_DAYS", SevenDaysFinishHandler(activity, 0), true)
            }

            12 -> {
                val activity = target as StatusSaverActivity
                try {
                    val dialog = Dialog(activity)
                    // The no-title feature must be requested before setContentView, or the
                    // call throws.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Back presses and outside taps cannot close the dialog, so it closes through
                    // the close button or the listeners attached below.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setContentView(R.layout.dialog_choose_whatsapp)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val params = WindowManager.LayoutParams()
                    params.copyFrom(dialog.window?.attributes)
                    // Both sides match the parent, centred. Together with
                    // the transparent background, the layout fills the screen.
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                    dialog.window?.attributes = params
                    dialog.window?.setGravity(Gravity.CENTER)
                    // A dialog created just above is never showing yet, so this block runs on
                    // every click, and each click builds and shows a new dialog.
                    if (!dialog.isShowing) {
                        dialog.show()
                        // The views are looked up only after show(). The !! makes a missing view
                        // throw a NullPointerException, which the outer catch only prints, leaving
                        // the dialog on screen without its listeners.
                        val whatsAppOption = dialog.findViewById<TextView>(R.id.choice_whatsapp)!!
                        val businessOption = dialog.findViewById<TextView>(R.id.choice_business)!!
                        val applyButton: View = dialog.findViewById<TextView>(R.id.browseStatus)!!
                        val closeButton: View = dialog.findViewById<AppCompatImageView>(R.id.choice_close)!!
                        // Preferences are created lazily, private to the app. The reads
                        // below depend on this having run.
                        if (PrefsHelper.prefs == null) {
                            PrefsHelper.prefs = activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                        }
                        // PrefsHelper.prefs was set just above, so the throw only satisfies the
                        // type. getBoolean throws ClassCastException when the key holds another
                        // type. For example, a stored string "true" reaches the fallback,
                        // getString returns "true" and toBoolean gives true.
                        val businessSelected = try {
                            val prefs = PrefsHelper.prefs
                                ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                            prefs.getBoolean("IS_WHATSAPP_B_SELECTED", false)
                        } catch (e: ClassCastException) {
                            // The flag may have been stored as a string.
                            val prefs = PrefsHelper.prefs
                                ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                            val stored = prefs.getString("IS_WHATSAPP_B_SELECTED", false.toString())
                            stored?.toBoolean() ?: false
                        }
                        // Only one option gets a selected drawable. The other keeps whatever the
                        // layout defines, and the ClickHandlers below take over later changes.
                        if (businessSelected) {
                            businessOption.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.choice_selected_b, 0, R.drawable.choice_trailing, 0)
                        } else {
                            whatsAppOption.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.choice_selected, 0, R.drawable.choice_trailing, 0)
                        }
                        closeButton.setOnClickListener(DialogDismissListener(dialog, 2))
                        // Each ClickHandler gets the tapped option first and the other option
                        // second, with 0 and 1 telling the two apart, so the pair is set up
                        // symmetrically.
                        whatsAppOption.setOnClickListener(ClickHandler(activity, whatsAppOption, businessOption, 0))
                        businessOption.setOnClickListener(ClickHandler(activity, businessOption, whatsAppOption, 1))
                        // DialogActionClickListener is given the dialog as well as the activity,
                        // so the confirm action can close this dialog itself.
                        applyButton.setOnClickListener(DialogActionClickListener(activity, dialog, 0))
                    }
                } catch (e: Exception) {
                    // Any failure while building or wiring the dialog is only printed. The click
                    // then has no further effect, and a dialog that was already shown stays open.
                    e.printStackTrace()
                }
            }

            13 -> {
                val fragment: Fragment = target as ImagesFragment
                // The isAdded check guards requireContext, which throws for a detached fragment.
                // The cast to StatusSaverActivity throws if the fragment is hosted by any other
                // activity.
                if (fragment.isAdded) {
                    val context = fragment.requireContext()
                    val viewModel = (context as StatusSaverActivity).viewModel
                    var enabled = false
                    if (viewModel != null) {
                        val liveData = viewModel.whatsAppSelected
                        if (liveData != null) {
                            val value = liveData.value
                            // A value never set counts as absent. Only a stored true
                            // selects the first message, and null, false and absent all select the
                            // second.
                            enabled = value == true
                        }
                    }
                    // Only a true value stored in whatsAppSelected picks the ShowFile_SAVED
                    // string. A missing view model, missing live data or any other value picks
                    // ShowFile_saved.
                    val message = if (enabled) {
                        fragment.getString(R.string.ShowFile_SAVED)
                    } else {
                        fragment.getString(R.string.ShowFile_saved)
                    }
                    val fragmentContext = fragment.context
                    // The context is read again, and the message is skipped if the fragment has
                    // detached by now.
                    if (fragmentContext != null) {
                        AppUtils.showMessage(fragmentContext, message)
                    }
                }
            }

            14 -> {
                // This is the same logic as kind 13 for VideosFragment, so a change to one branch
                // belongs in the other too.
                val fragment: Fragment = target as VideosFragment
                if (fragment.isAdded) {
                    val context = fragment.requireContext()
                    val viewModel = (context as StatusSaverActivity).viewModel
                    var enabled = false
                    if (viewModel != null) {
                        val liveData = viewModel.whatsAppSelected
                        if (liveData != null) {
                            val value = liveData.value
                            enabled = value == true
                        }
                    }
                    val message = if (enabled) {
                        fragment.getString(R.string.ShowFile_SAVED)
                    } else {
                        fragment.getString(R.string.ShowFile_saved)
                    }
                    val fragmentContext = fragment.context
                    if (fragmentContext != null) {
                        AppUtils.showMessage(fragmentContext, message)
                    }
                }
            }

            15 -> {
                MaxNativeAdView.b(target as MaxNativeAd, v)
            }

            16 -> {
                (target as com.google.android.material.datepicker.k_2).c()
            }

            17 -> {
                val fragment: Fragment = target as SavedReelsFragment
                // requireActivity throws if the fragment is not attached, and unlike kinds 13 and
                // 14 there is no isAdded guard.
                val context: Context = fragment.requireActivity()
                if (PrefsHelper.prefs == null) {
                    PrefsHelper.prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                }
                val businessSelected = try {
                    val prefs = PrefsHelper.prefs
                        ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                    prefs.getBoolean("IS_WHATSAPP_B_SELECTED", false)
                } catch (e: ClassCastException) {
                    // The flag may have been stored as a string.
                    val prefs = PrefsHelper.prefs
                        ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                    val stored = prefs.getString("IS_WHATSAPP_B_SELECTED", false.toString())
                    stored?.toBoolean() ?: false
                }
                val activity = fragment.requireActivity()
                // The business flag chooses between the two package names. For example, a stored
                // true opens the ".w4b" package, while false or an absent key opens the other one.
                if (businessSelected) {
                    AppUtils.openApp(activity, "com.whatsapp.w4b")
                } else {
                    AppUtils.openApp(activity, "com.whatsapp")
                }
            }

            18 -> {
                val fragment: Fragment = target as StatusReelsFragment
                // This repeats kind 17 for StatusReelsFragment; the two branches must change
                // together.
                val context: Context = fragment.requireActivity()
                if (PrefsHelper.prefs == null) {
                    PrefsHelper.prefs = context.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                }
                val businessSelected = try {
                    val prefs = PrefsHelper.prefs
                        ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                    prefs.getBoolean("IS_WHATSAPP_B_SELECTED", false)
                } catch (e: ClassCastException) {
                    // The flag may have been stored as a string.
                    val prefs = PrefsHelper.prefs
                        ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                    val stored = prefs.getString("IS_WHATSAPP_B_SELECTED", false.toString())
                    stored?.toBoolean() ?: false
                }
                val activity = fragment.requireActivity()
                if (businessSelected) {
                    AppUtils.openApp(activity, "com.whatsapp.w4b")
                } else {
                    AppUtils.openApp(activity, "com.whatsapp")
                }
            }

            19 -> {
                val clearAction = target as ClearTextAction
                // A null editText makes the click do nothing. Otherwise the text is emptied in
                // place and the action's visible state is refreshed to match.
                val editText = clearAction.editText
                if (editText != null) {
                    editText.text?.clear()
                    clearAction.refreshState()
                }
            }

            20 -> {
                (target as SearchBar).onIconClicked()
            }

            21 -> {
                val toggle = target as PasswordToggleAction
                val editText = toggle.editText
                if (editText != null) {
                    // The cursor end is captured before the transformation changes, so it can be
                    // restored afterwards. A value of -1 means there is no selection, and the
                    // restore is then skipped.
                    val selectionEnd = editText.selectionEnd
                    val current = toggle.editText
                    // The text is shown in plain form if it is currently masked. In every other
                    // case, including no transformation or a different one, it is masked.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        toggle.editText.transformationMethod = null
                    } else {
                        toggle.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        toggle.editText.setSelection(selectionEnd)
                    }
                    // The refresh runs after the toggle, so the action's state follows the new
                    // masking.
                    toggle.refreshState()
                }
            }

            else -> {
                (target as OnBoardingActivity).onNextClicked()
            }
        }
    }
}
