/*
 * Shows a message from a MessageModel in a bottom sheet, with a title and body rendered from HTML,
 * an optional image and an optional action button. newInstance stores the model in the arguments,
 * and initializeAndSetComponents reads it back once the view is built. The button hands control to
 * a listener set through setMessageClickListener or, if there is none, runs the model's own
 * action. The sheet is dismissed after either path.
 */
package com.zenverix.doramas.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenverix.doramas.data.model.entity.MessageModel;
import com.zenverix.doramas.databinding.BottomSheetMessageBinding;
import com.zenverix.doramas.ui.utilities.AppUtils;

public class MessageBottomSheetDialogFragment extends BaseBottomSheetDialogFragment<BottomSheetMessageBinding> {
    private static MessageBottomSheetDialogFragment instance;
    private MessageClickListener clickListener;

    public static MessageBottomSheetDialogFragment newInstance(MessageModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_APP_MESSAGE", model);
        MessageBottomSheetDialogFragment fragment = new MessageBottomSheetDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BottomSheetMessageBinding makeViewBinding() {
        return BottomSheetMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initializeAndSetComponents();
    }

    private void initializeAndSetComponents() {
        // Arguments come from newInstance; a fragment built any other way has none, and
        // requireArguments then throws IllegalStateException.
        final MessageModel messageModel = (MessageModel) requireArguments()
                .getSerializable("KEY_APP_MESSAGE");

        binding.tvTitle.setText(Html.fromHtml(messageModel.getTitle()));
        binding.tvMessage.setText(Html.fromHtml(messageModel.getMessage()));
        binding.btnAction.setText(messageModel.getButton());

        // The image view is shown only for a non-empty image URL; otherwise it keeps whatever
        // visibility the layout gives it.
        if (!TextUtils.isEmpty(messageModel.getImage())) {
            AppUtils.loadImageUrl(binding.imgUrl, messageModel.getImage());
            binding.imgUrl.setVisibility(View.VISIBLE);
        }

        setCancelable(messageModel.isCancelable());
        binding.btnAction.setVisibility(messageModel.isButtonEnable()? View.VISIBLE: View.GONE);
        binding.btnAction.setOnClickListener(view -> {
            // A listener replaces every default action. Without one, a notification message opens
            // the notification settings. Any other message opens its action with ACTION_VIEW, and
            // a failure such as no app to handle the URI becomes a toast showing the exception
            // text. isFinishApp then closes the activity even when the action was empty or failed.
            if (clickListener != null) {
                clickListener.onClick();
            } else {
                if (messageModel.isNotification()) {
                    AppUtils.goToNotificationSettings(requireActivity());
                } else {
                    if (!TextUtils.isEmpty(messageModel.getAction())) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(messageModel.getAction())));
                        } catch (Exception e) {
                            Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                        }
                    }
                    if (messageModel.isFinishApp()) requireActivity().finish();
                }
            }
            dismiss();
        });
    }

    /**
     * The listener lives only in a field and not in the arguments, so a fragment recreated by the
     * system has none and falls back to the model's default actions.
     */
    public void setMessageClickListener(MessageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface MessageClickListener {
        void onClick();
    }
}
