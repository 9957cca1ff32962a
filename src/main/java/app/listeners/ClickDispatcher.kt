package app.listeners

import android.app.Dialog
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.download.DialogDismissListener as DialogClickListener
import androidx.media3.common.Player as PlayerImpl
import app.reels.ImagesFragment
import app.reels.VideosFragment
import app.reels2.SavedReelsFragment as RecentStatusFragment
import app.reels2.StatusReelsFragment as SavedStatusFragment
import androidx.media3.common.Player as PlayerBase
import app.callbacks.DownloadMenuItemClickListener as MenuItemClickHandler
import app.search.ClearTextAction
import app.search.PasswordToggleAction
import app.search.SearchBar
import app.premium.LanguageResultHandler
import app.premium.SettingsActionCallback as InterstitialCallback
import app.statussaver.ClickHandler as AppChoiceClickListener
import app.status.DialogActionClickListener
import app.statussaver.SevenDaysFinishHandler as StatusAdCallback
import androidx.media3.common.TrackSelectionParameters as TrackParams
import androidx.media3.common.TrackSelectionParameters.Builder as TrackParamsBuilder
import app.util.AppUtils
import app.status2.PrefsHelper as PrefsStore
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

/** Forwards clicks to one of several targets, chosen by [kind]. */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * kind selects both the branch and the type that target is cast to. A mismatch throws
     * ClassCastException at click time, and any kind above 20 or below 0 falls through to the
     * onboarding branch.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val controls = target as PlayerControls
                controls.setFullscreen(!controls.isFullscreen)
            }

            1 -> {
                val controls = (target as TrackAdapter).controls
                val player = controls.player
                // Nothing happens unless a player exists and reports command 29 as available. In
                // that case the settings window stays open.
                if (player != null && (player as PlayerBase).isCommandAvailable(29)) {
                    val params = (controls.player as PlayerImpl).trackSelectionParameters
                    val currentPlayer = controls.player
                    val builder = params.buildUpon()
                    builder.clearOverridesOfType(1)
                    builder.setTrackTypeDisabled(1, false)
                    val newParams = builder.build()
                    (currentPlayer as PlayerImpl).trackSelectionParameters = newParams
                    val string = controls.resources.getString(2131951817)
                    // Slot 1 of subtexts is overwritten so the settings row shows the new choice
                    // before the window closes.
                    controls.settingsAdapter.subtexts[1] = string
                    controls.settingsWindow.dismiss()
                }
            }

            2 -> {
                val holder = target as SettingsItemHolder
                val position = holder.bindingAdapterPosition
                val controls = holder.controls
                val anchor = controls.settingsAnchor
                // Rows 0 and 1 open a nested list in the same window at settingsAnchor. Any other
                // position closes the window, including RecyclerView.NO_POSITION (-1) while a
                // layout is pending.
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
                if (player != null && (player as PlayerBase).isCommandAvailable(29)) {
                    val params = (controls.player as PlayerImpl).trackSelectionParameters
                    val currentPlayer = controls.player
                    val builder = params.buildUpon()
                    builder.clearOverridesOfType(3)
                    // The value -3 is every bit set except the bit of value 2, so every selection
                    // flag but that one is ignored.
                    builder.setIgnoredTextSelectionFlags(-3)
                    // Empty preferred languages and no preference for an undetermined language
                    // take away any language bias for type 3.
                    builder.setPreferredTextLanguages(*emptyArray<String>())
                    builder.setSelectUndeterminedTextLanguage(false)
                    val newParams = builder.build()
                    (currentPlayer as PlayerImpl).trackSelectionParameters = newParams
                    controls.settingsWindow.dismiss()
                }
            }

            4 -> {
                val layoutManager = target as ControlsLayoutManager
                // Hide callbacks are reset on every click, even when the view id matches neither
                // button.
                layoutManager.resetHideCallbacks()
                if (v.id == 2131362135) {
                    layoutManager.overflowShowAnimator.start()
                } else if (v.id == 2131362134) {
                    layoutManager.overflowHideAnimator.start()
                }
            }

            5 -> {
                val activity = target as AppLanguageActivity
                // The cast is non-null, so a null value here throws. The direct path increments
                // App.actionCount before opening the next screen, and the ad path leaves that to
                // AdDismissCallback.
                // (That counter is App.startedActivityCount.)
                if (activity.skipInterstitial.value as Boolean) {
                    App.startedActivityCount++
                    activity.openNextScreen()
                } else {
                    com.bumptech.glide.e_2.k0(
                        activity, "INTERSTITIAL_LANGUAGE", false, null, LanguageResultHandler(activity, 1), 24
                    )
                }
            }

            6 -> {
                val activity = target as SettingsActivity
                com.bumptech.glide.e_2.j0(activity, "INTERSTITIAL_SETTING", InterstitialCallback(activity, 0), true)
            }

            7 -> {
                val activity = target as DownloadActivity
                val menu = PopupMenu(activity, v)
                val menuInflater = menu.menuInflater
                menuInflater.inflate(2131689475, menu.menu)
                menu.setOnMenuItemClickListener(MenuItemClickHandler(activity))
                menu.show()
            }

            8 -> {
                val animationLayout = (target as OnlinePlayerActivity).binding.animationLayout
                com.bumptech.glide.e_2.u0(animationLayout)
            }

            9 -> {
                (target as OverlayTransparentActivity).finish()
            }

            10 -> {
                (target as PreviewActivity).finish()
            }

            11 -> {
                val activity = target as SevenDaysStatusScreen
                com.bumptech.glide.e_2.j0(activity, "INTERSTITIAL_SEVEN_DAYS", StatusAdCallback(activity, 0), true)
            }

            12 -> {
                val activity = target as StatusSaverActivity
                // Any exception while building or showing the dialog is printed and swallowed, so
                // a failure leaves the click with no visible effect.
                try {
                    val dialog = Dialog(activity)
                    // 1 is FEATURE_NO_TITLE. It must be requested before setContentView, or the
                    // call throws.
                    dialog.requestWindowFeature(1)
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setContentView(2131558474)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val params = WindowManager.LayoutParams()
                    params.copyFrom(dialog.window?.attributes)
                    // -1 is MATCH_PARENT for both sides, and gravity 17 is CENTER. Together with
                    // the transparent background, the layout fills the screen.
                    params.width = -1
                    params.height = -1
                    dialog.window?.attributes = params
                    dialog.window?.setGravity(17)
                    if (!dialog.isShowing) {
                        dialog.show()
                        val whatsAppOption = dialog.findViewById<TextView>(2131362926)!!
                        val businessOption = dialog.findViewById<TextView>(2131362925)!!
                        val applyButton: View = dialog.findViewById<TextView>(2131362025)!!
                        val closeButton: View = dialog.findViewById<AppCompatImageView>(2131362032)!!
                        // Preferences are created lazily with mode 0 (MODE_PRIVATE). The reads
                        // below depend on this having run.
                        if (PrefsStore.prefs == null) {
                            PrefsStore.prefs = activity.getSharedPreferences("MyPreferences", 0)
                        }
                        // getBoolean throws ClassCastException when the key holds another type.
                        // The fallback reads the value as a string: "true" in any case gives true,
                        // and anything else or a missing key gives false.
                        val businessSelected = try {
                            val prefs = PrefsStore.prefs
                                ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                            prefs.getBoolean("IS_WHATSAPP_B_SELECTED", false)
                        } catch (e: ClassCastException) {
                            // The flag may have been stored as a string.
                            val prefs = PrefsStore.prefs
                                ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                            val string = prefs.getString("IS_WHATSAPP_B_SELECTED", false.toString())
                            string?.toBoolean() ?: false
                        }
                        // Only the stored choice gets a leading icon. Both options share the same
                        // trailing drawable.
                        if (businessSelected) {
                            businessOption.setCompoundDrawablesRelativeWithIntrinsicBounds(2131231107, 0, 2131231099, 0)
                        } else {
                            whatsAppOption.setCompoundDrawablesRelativeWithIntrinsicBounds(2131231161, 0, 2131231099, 0)
                        }
                        closeButton.setOnClickListener(DialogClickListener(dialog, 2))
                        // Each choice listener receives its own view first and the other option
                        // second, with index 0 or 1 telling them apart.
                        whatsAppOption.setOnClickListener(AppChoiceClickListener(activity, whatsAppOption, businessOption, 0))
                        businessOption.setOnClickListener(AppChoiceClickListener(activity, businessOption, whatsAppOption, 1))
                        applyButton.setOnClickListener(DialogActionClickListener(activity, dialog, 0))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            13 -> {
                val fragment: Fragment = target as ImagesFragment
                // Without the isAdded check, requireContext would throw once the fragment is
                // detached. The cast also assumes the host is StatusSaverActivity.
                if (fragment.isAdded) {
                    val context = fragment.requireContext()
                    val viewModel = (context as StatusSaverActivity).viewModel
                    var enabled = false
                    if (viewModel != null) {
                        val liveData = viewModel.whatsAppSelected
                        if (liveData != null) {
                            val value = liveData.value
                            // A value identical to LiveData.k counts as absent. Only a stored true
                            // selects the first message, and null, false and absent all select the
                            // second.
                            enabled = value == true
                        }
                    }
                    val string = if (enabled) {
                        fragment.getString(2131952365)
                    } else {
                        fragment.getString(2131952366)
                    }
                    val fragmentContext = fragment.context
                    if (fragmentContext != null) {
                        AppUtils.showMessage(fragmentContext, string)
                    }
                }
            }

            14 -> {
                val fragment: Fragment = target as VideosFragment
                // This repeats kind 13 for VideosFragment; the two branches must change together.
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
                    val string = if (enabled) {
                        fragment.getString(2131952365)
                    } else {
                        fragment.getString(2131952366)
                    }
                    val fragmentContext = fragment.context
                    if (fragmentContext != null) {
                        AppUtils.showMessage(fragmentContext, string)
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
                val fragment: Fragment = target as RecentStatusFragment
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and there is no isAdded check here.
                val context: Context = fragment.requireActivity()
                if (PrefsStore.prefs == null) {
                    PrefsStore.prefs = context.getSharedPreferences("MyPreferences", 0)
                }
                val businessSelected = try {
                    val prefs = PrefsStore.prefs
                        ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                    prefs.getBoolean("IS_WHATSAPP_B_SELECTED", false)
                } catch (e: ClassCastException) {
                    // The flag may have been stored as a string.
                    val prefs = PrefsStore.prefs
                        ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                    val string = prefs.getString("IS_WHATSAPP_B_SELECTED", false.toString())
                    string?.toBoolean() ?: false
                }
                val activity = fragment.requireActivity()
                // The stored flag picks the business package. An unset or unparsable flag opens
                // the default package.
                if (businessSelected) {
                    AppUtils.openApp(activity, "com.whatsapp.w4b")
                } else {
                    AppUtils.openApp(activity, "com.whatsapp")
                }
            }

            18 -> {
                val fragment: Fragment = target as SavedStatusFragment
                // This repeats kind 17 for SavedStatusFragment; the two branches must change
                // together.
                val context: Context = fragment.requireActivity()
                if (PrefsStore.prefs == null) {
                    PrefsStore.prefs = context.getSharedPreferences("MyPreferences", 0)
                }
                val businessSelected = try {
                    val prefs = PrefsStore.prefs
                        ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                    prefs.getBoolean("IS_WHATSAPP_B_SELECTED", false)
                } catch (e: ClassCastException) {
                    // The flag may have been stored as a string.
                    val prefs = PrefsStore.prefs
                        ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                    val string = prefs.getString("IS_WHATSAPP_B_SELECTED", false.toString())
                    string?.toBoolean() ?: false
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
                val editText = clearAction.editText
                // With no editText, neither the clear nor refreshState runs.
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
                    // Changing the transformation method can move the cursor, so the end is saved
                    // first and restored afterwards. A negative value means there was no
                    // selection, and it is skipped.
                    val selectionEnd = editText.selectionEnd
                    val current = toggle.editText
                    // A null transformation shows plain text. Otherwise the shared
                    // PasswordTransformationMethod instance masks it again.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        toggle.editText.transformationMethod = null
                    } else {
                        toggle.editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        toggle.editText.setSelection(selectionEnd)
                    }
                    toggle.refreshState()
                }
            }

            else -> {
                (target as OnBoardingActivity).onNextClicked()
            }
        }
    }
}
