/*
 * Runs one action from a downloaded video's popup menu, chosen by type: 0 shares the file, 1 asks
 * to confirm deletion, and any other value opens a rename dialog. Both dialog paths close the
 * popup first. They then build a dialog that cannot be cancelled, with full-screen window
 * attributes, show it, and shrink it to wrap its content. The confirm click goes to ClickHandler
 * with type 2 and the save click goes to RenameClickListener, so this class only wires up the
 * views. Any exception while building a dialog is printed and swallowed, and every path returns
 * Unit.
 */
package app.download

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import app.statussaver.ClickHandler
import app.files.FileShareHelper
import com.example.statussavourreels.Activity.Reels.Models.VideoFile
import com.example.statussavourreels.R
import com.google.android.material.textfield.TextInputLayout

class ReelsDialogAction(
    private val popup: PopupWindow,
    private val fragment: DownloadedVideosFragment,
    private val video: VideoFile,
    private val type: Int
) : () -> Any {

    /**
     * Takes the arguments in a different order and always selects type 0, sharing.
     */
    constructor(fragment: DownloadedVideosFragment, video: VideoFile, popup: PopupWindow) : this(
        popup,
        fragment,
        video,
        0
    )

    override fun invoke(): Any {
        when (type) {
            0 -> {
                // A null uri or path throws here, before the popup is dismissed, so sharing leaves
                // the popup open on that failure.
                FileShareHelper.shareFile(fragment.requireActivity(), video.uri?.path!!)
                popup.dismiss()
                return Unit
            }

            1 -> {
                // The popup is closed before the dialog is built, so it stays closed even if
                // building fails and is caught below.
                popup.dismiss()
                val context = fragment.requireActivity()
                try {
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Back presses and outside touches are ignored, so only the two buttons close
                    // the dialog.
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setContentView(R.layout.dialog_reel_delete)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    // These MATCH_PARENT attributes apply until show; setLayout below then resizes
                    // the window to wrap its content.
                    val layoutParams = WindowManager.LayoutParams().apply {
                        copyFrom(dialog.window?.attributes)
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.MATCH_PARENT
                    }
                    dialog.window?.attributes = layoutParams
                    dialog.window?.setGravity(Gravity.CENTER)

                    // A freshly created dialog is not yet showing, so this branch runs on every
                    // call.
                    if (!dialog.isShowing) {
                        dialog.show()
                        // A missing view id makes the !! throw after the dialog is already shown;
                        // the catch below logs it and leaves a dialog with no working buttons.
                        val deleteButton = dialog.findViewById<TextView>(R.id.btn_delete)!!
                        val cancelButton = dialog.findViewById<TextView>(R.id.btn_cancel)!!

                        dialog.window?.apply {
                            setLayout(
                                WindowManager.LayoutParams.WRAP_CONTENT,
                                WindowManager.LayoutParams.WRAP_CONTENT
                            )
                            setGravity(Gravity.CENTER)
                            setBackgroundDrawable(
                                ColorDrawable(android.graphics.Color.TRANSPARENT)
                            )
                        }

                        // Deletion itself happens in ClickHandler type 2, which receives the
                        // video, the fragment and this dialog.
                        deleteButton.setOnClickListener(
                            ClickHandler(video, fragment, dialog, 2)
                        )
                        // Cancel only dismisses the dialog; the file is left untouched.
                        cancelButton.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Unit
            }
            else -> {
                // Follows the same build, show and resize steps as the delete dialog, but uses the
                // save layout.
                popup.dismiss()
                val context = fragment.requireActivity()
                try {
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(false)
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setContentView(R.layout.dialog_save)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val layoutParams = WindowManager.LayoutParams().apply {
                        copyFrom(dialog.window?.attributes)
                        width = WindowManager.LayoutParams.MATCH_PARENT
                        height = WindowManager.LayoutParams.MATCH_PARENT
                    }
                    dialog.window?.attributes = layoutParams
                    dialog.window?.setGravity(Gravity.CENTER)

                    if (!dialog.isShowing) {
                        dialog.show()
                        val editText = dialog.findViewById<EditText>(R.id.edittext)!!
                        val inputLayout = dialog.findViewById<TextInputLayout>(R.id.inputLayout)!!
                        val saveButton = dialog.findViewById<TextView>(R.id.save_button)!!
                        val cancelButton = dialog.findViewById<TextView>(R.id.cancel_button)!!

                        // The field starts with the current title, so saving without edits submits
                        // the same name.
                        editText.setText(video.title)
                        // Error display is enabled before the input layout is handed to
                        // RenameClickListener together with the text field.
                        inputLayout.isErrorEnabled = true

                        // Handle "Save" button action
                        saveButton.setOnClickListener(
                            RenameClickListener(
                                editText, fragment, inputLayout, video, dialog
                            )
                        )

                        // Handle "Cancel" button action
                        cancelButton.setOnClickListener {
                            dialog.dismiss()
                        }

                        // Focus is requested first so the soft keyboard has a target;
                        // SHOW_IMPLICIT is only a request that the system may decline.
                        editText.requestFocus()
                        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                    }
                } catch (e: Exception) {
                    // Failures while building or showing the dialog are only logged, and the user
                    // gets no message.
                    e.printStackTrace()
                }
                return Unit
            }
        }
    }
}
