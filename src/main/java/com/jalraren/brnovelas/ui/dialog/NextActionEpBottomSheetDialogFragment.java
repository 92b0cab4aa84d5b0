/*
 * Presents an episode's actions and, once one is picked, that action's options, inside a centered
 * immersive dialog. setupActionAdapter fills the action grid. Tapping an action builds the option
 * list and fades it in, while the back button rebuilds the grid and fades back. Choosing an option
 * stores it through DataUtils, passes it to the listener set with setOptionClickListener and
 * closes the dialog. The episode is read from the arguments in initComponents, which must run
 * before the first setupActionAdapter call.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.jalraren.brnovelas.data.model.entity.ActionEpModel;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.OptionActionModel;
import com.jalraren.brnovelas.ui.adapter.ActionEpAdapter;
import com.jalraren.brnovelas.ui.adapter.BaseAdapter;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.BottomSheetNextActionEpBinding;
import com.zenverix.doramas.databinding.RowOptionActionItemBinding;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NextActionEpBottomSheetDialogFragment extends Hilt_NextActionEpBottomSheetDialogFragment<BottomSheetNextActionEpBinding> {
    /**
     * Read from the arguments on each view setup; it supplies the action list every time the grid
     * is rebuilt.
     */
    private EpisodeModel episodeModel;

    private DataItemClickListener<OptionActionModel> clickListener;
    @Inject
    DataUtils dataUtils;

    public static NextActionEpBottomSheetDialogFragment newInstance(EpisodeModel episode) {
        NextActionEpBottomSheetDialogFragment fragment = new NextActionEpBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("EP", episode);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected BottomSheetNextActionEpBinding makeViewBinding() {
        return BottomSheetNextActionEpBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getTheme() {
        // Used by the framework and also by onCreateDialog below to style the plain Dialog.
        return R.style.BottomSheetDialogTheme2;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain Dialog rather than a bottom sheet, so it is centered and sized by hand below.
        Dialog dialog = new Dialog(requireContext(), getTheme());

        Window window = dialog.getWindow();
        double screenWidth = requireContext().getResources().getDisplayMetrics().widthPixels;
        int screenHeight = requireContext().getResources().getDisplayMetrics().heightPixels;

        // Landscape halves the width before the 90% rule. Example: 2400x1080 landscape gives 1200
        // and then 1080 px; 1080x2400 portrait gives 972 px.
        if (screenWidth > screenHeight) screenWidth /= 2.0;

        int dialogWidth = (int) (screenWidth * 0.9);

        // Immersive flags keep the status and navigation bars hidden while the dialog is shown.
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE
        );

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dialogWidth;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);

        return dialog;
    }

    @Override
    protected void initializeUi(View view, @Nullable Bundle savedInstanceState) {
        // The episode must be loaded first; the initial grid appears without a transition.
        initComponents();
        setupActionAdapter(false);
    }

    private void initComponents() {
        episodeModel = (EpisodeModel) requireArguments().getSerializable("EP");
        // Back rebuilds the action grid from scratch and fades from the options to the actions.
        binding.btnBack.setOnClickListener(v -> setupActionAdapter(true));
    }


    public void setOptionClickListener(DataItemClickListener<OptionActionModel> clickListener) {
        this.clickListener = clickListener;
    }

    private void setupActionAdapter(boolean invertVisibilityView) {
        ActionEpAdapter adapter = new ActionEpAdapter();
        // Each action carries its own option list, and tapping it swaps the view to those options.
        adapter.setItemClickListener(actionEpModel -> setupOptionsAdapter(actionEpModel.getOptions()));

        List<ActionEpModel> actions = episodeModel.getActions();
        // The cast relies on the layout giving rvActions a GridLayoutManager. One span per action
        // puts every action on a single row. An empty action list gives zero spans, which
        // GridLayoutManager rejects with an exception.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.rvActions.getLayoutManager();
        layoutManager.setSpanCount(actions.size());

        binding.rvActions.setLayoutManager(layoutManager);
        binding.rvActions.setAdapter(adapter);

        adapter.updateList(actions);

        // Only the back path animates; on first display both views keep their layout visibility.
        if (invertVisibilityView) {
            animateViewTransition(binding.rvActions, binding.viewActions);
        }
    }

    private void setupOptionsAdapter(List<OptionActionModel> options) {
        OptionActionAdapter adapter = new OptionActionAdapter();
        adapter.setItemClickListener(optionActionModel -> {
            // The choice is saved before the listener check, so it is stored even when no listener
            // is set; without a listener the dialog also stays open.
            dataUtils.saveCurrentAction(optionActionModel);
            if (clickListener != null) {
                clickListener.onItemClick(optionActionModel);
                dismiss();
            }
        });
        binding.rvOptions.setAdapter(adapter);
        adapter.updateList(options);
        // The options container fades in and the action grid fades out.
        animateViewTransition(binding.viewActions, binding.rvActions);
    }

    /**
     * Fade-out and fade-in run back to back at 250 ms each, so a switch takes 500 ms. The hidden
     * view only becomes GONE once it has faded. The shown view becomes VISIBLE as its fade starts
     * from zero alpha.
     */
    private void animateViewTransition(View viewToShow, View viewToHide) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(viewToHide, "alpha", 1f, 0f);
        fadeOut.setDuration(250);

        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewToHide.setVisibility(View.GONE);
            }
        });

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(viewToShow, "alpha", 0f, 1f);
        fadeIn.setDuration(250);

        fadeIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewToShow.setVisibility(View.VISIBLE);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(fadeOut, fadeIn);
        animatorSet.start();
    }


    /**
     * Static row adapter for options; its clicks go to the listener inherited from BaseAdapter,
     * not the fragment's field of the same name.
     */
    private static class OptionActionAdapter extends BaseAdapter<RowOptionActionItemBinding, OptionActionModel> {

        @Override
        protected RowOptionActionItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
            return RowOptionActionItemBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bindView(RowOptionActionItemBinding binding, OptionActionModel item, int position) {
            // Option names may carry markup, hence Html.fromHtml; the icon is loaded from its URL.
            binding.textName.setText(Html.fromHtml(item.getName()));
            AppUtils.loadImageUrl(binding.imgApp, item.getIcon());
            binding.getRoot().setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            });
        }
    }
}
