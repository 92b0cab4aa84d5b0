/*
 * Shows a MessageModel in a bottom sheet. newInstance serializes the model into the arguments, and
 * view setup reads it back to fill the title, body, optional image and action button. A button
 * click is resolved in priority order: first a listener set through setMessageClickListener, else
 * the notification settings screen for notification messages, else opening the message's action
 * URI and optionally finishing the host activity. The sheet is dismissed after whichever branch
 * runs.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalraren.brnovelas.data.model.entity.MessageModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.zenverix.doramas.databinding.BottomSheetMessageBinding;

public class MessageBottomSheetDialogFragment extends BaseBottomSheetDialogFragment<BottomSheetMessageBinding> {

    private static MessageBottomSheetDialogFragment instance;
    private MessageClickListener clickListener;

    /**
     * The arguments key must match the one read in initializeAndSetComponents; requireArguments
     * throws if the fragment was created without this factory.
     */
    public static MessageBottomSheetDialogFragment newInstance(MessageModel message) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_APP_MESSAGE", message);
        MessageBottomSheetDialogFragment fragment = new MessageBottomSheetDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected BottomSheetMessageBinding makeViewBinding() {
        return BottomSheetMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, @Nullable Bundle savedInstanceState) {
        initializeAndSetComponents();
    }

    private void initializeAndSetComponents(){
        MessageModel message = (MessageModel) requireArguments().getSerializable("KEY_APP_MESSAGE");

        // Title and body go through Html.fromHtml so inline markup renders; the button label is
        // set as plain text.
        binding.tvTitle.setText(Html.fromHtml(message.getTitle()));
        binding.tvMessage.setText(Html.fromHtml(message.getMessage()));
        binding.btnAction.setText(message.getButton());
        // With a null or empty image the view keeps its layout visibility.
        if (!TextUtils.isEmpty(message.getImage())){
            AppUtils.loadImageUrl(binding.imgUrl, message.getImage());
            binding.imgUrl.setVisibility(View.VISIBLE);
        }

        // When the message is not cancelable, back and outside taps no longer close the sheet,
        // leaving the action button as the way out when it is shown.
        setCancelable(message.isCancelable());
        binding.btnAction.setVisibility(message.isButtonEnable() ? View.VISIBLE : View.GONE);
        binding.btnAction.setOnClickListener(v -> {
            if (clickListener != null){
                clickListener.onClick();
            } else if (message.isNotification()) {
                AppUtils.goToNotificationSettings(requireActivity());
            } else {
                // Example: an empty action with finishApp true skips the intent and only finishes
                // the activity.
                if (!TextUtils.isEmpty(message.getAction())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message.getAction())));
                    } catch (Exception e) {
                        AppUtils.showErrorMessage(getContext(), e.getMessage());
                        e.printStackTrace();
                    }
                }
                if (message.isFinishApp()) {
                    requireActivity().finish();
                }
            }
            dismiss();
        });
    }

    public void setMessageClickListener(MessageClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface MessageClickListener{
        void onClick();
    }
}
