/*
 * Bottom sheet that shows the current episode's actions as a single grid, then swaps in the chosen
 * action's options; picking an option stores it through DataUtils and hands it to the registered
 * listener. The episode is read once from the injected DataUtils when the UI is built, so
 * dataUtils must already be injected by then. The back button rebuilds the action grid and fades
 * it back in over the options. setOptionClickListener should be called before the sheet is shown,
 * because the option click handler reads clickListener when an option is tapped.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.zenverix.doramas.databinding.BottomSheetActionEpBinding;
import com.zenverix.doramas.databinding.RowOptionActionItemBinding;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ActionEpBottomSheetDialogFragment extends Hilt_ActionEpBottomSheetDialogFragment<BottomSheetActionEpBinding> {

    public static ActionEpBottomSheetDialogFragment newInstance(){
        return new ActionEpBottomSheetDialogFragment();
    }

    @Inject
    DataUtils dataUtils;

    /**
     * Snapshot of the current episode taken in initComponents; it is not refreshed if DataUtils
     * changes while the sheet is open.
     */
    private EpisodeModel episodeModel;
    private DataItemClickListener<OptionActionModel> clickListener;

    @NonNull
    @Override
    protected BottomSheetActionEpBinding makeViewBinding() {
        return BottomSheetActionEpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, @Nullable Bundle savedInstanceState) {
        initComponents();
        // The first build skips the fade, so the views keep the visibility and alpha the layout
        // gives them.
        setupActionAdapter(false);
    }

    private void initComponents() {
        episodeModel = dataUtils.getCurrentEpisode();

        binding.btnBack.setOnClickListener(view -> {
            setupActionAdapter(true);
        });
    }

    public void setOptionClickListener(DataItemClickListener<OptionActionModel> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Builds a fresh adapter on each call, including each back press. The span count is set to the
     * number of actions, so each action takes one span and, for example, 3 actions give one row of
     * three. An empty list changes nothing and runs no animation. Any exception, such as a null
     * episode or a layout manager that is not a GridLayoutManager, ends the setup silently.
     */
    private void setupActionAdapter(boolean showWithAnimation) {
        ActionEpAdapter actionEpAdapter = new ActionEpAdapter();
        actionEpAdapter.setItemClickListener(actionModel -> {
            setupOptionsAdapter(actionModel.getOptions());
        });

        try {
            List<ActionEpModel> actionEpModelList = episodeModel.getActions();
            if (actionEpModelList.size() > 0) {
                // The cast requires the layout to give rvActions a GridLayoutManager; otherwise it
                // throws into the catch below.
                final GridLayoutManager manager = (GridLayoutManager) binding.rvActions.getLayoutManager();
                manager.setSpanCount(actionEpModelList.size());
                binding.rvActions.setLayoutManager(manager);
                binding.rvActions.setAdapter(actionEpAdapter);
                actionEpAdapter.updateList(actionEpModelList);

                if (showWithAnimation) {
                    animateViewTransition(binding.rvActions, binding.viewActions);
                }
            }
        } catch (Exception ignored){}
    }

    /**
     * Replaces the options adapter on each action tap, then fades rvActions out and viewActions
     * in.
     */
    private void setupOptionsAdapter(List<OptionActionModel> options) {
        OptionActionAdapter optionActionAdapter = new OptionActionAdapter();
        optionActionAdapter.setItemClickListener(optionActionModel -> {
            dataUtils.saveCurrentAction(optionActionModel);
            // The option is saved even with no listener, but the sheet closes only when a listener
            // is set.
            if (clickListener != null) {
                clickListener.onItemClick(optionActionModel);
                dismiss();
            }
        });
        binding.rvOptions.setAdapter(optionActionAdapter);
        optionActionAdapter.updateList(options);

        animateViewTransition(binding.viewActions, binding.rvActions);
    }

    // Fades hideView out, then fades showView in.
    private void animateViewTransition(View showView, View hideView) {
        // Each phase lasts 250 ms, so a full swap takes 500 ms. hideView becomes GONE only when
        // its fade ends, so it takes no space afterwards.
        ObjectAnimator hide= ObjectAnimator.ofFloat(hideView, "alpha", 1f, 0f);
        hide.setDuration(250);
        hide.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                hideView.setVisibility(View.GONE);
            }
        });

        ObjectAnimator show= ObjectAnimator.ofFloat(showView, "alpha", 0f, 1f);
        show.setDuration(250);
        show.addListener(new AnimatorListenerAdapter() {
            // Made VISIBLE at the start of its fade, while alpha is still 0, so it does not flash
            // at full opacity.
            public void onAnimationStart(Animator animation) {
                showView.setVisibility(View.VISIBLE);
            }
        });
        AnimatorSet animSet = new AnimatorSet();
        // Sequential play makes the show fade start only after the hide fade has finished.
        animSet.playSequentially(hide, show);
        animSet.start();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * Row adapter for the options list; it renders each name as HTML and loads its icon from a
     * URL.
     */
    private static class OptionActionAdapter extends BaseAdapter<RowOptionActionItemBinding, OptionActionModel>{

        @Override
        protected RowOptionActionItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
            return RowOptionActionItemBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bindView(RowOptionActionItemBinding rowBinding, OptionActionModel model, int position) {
            // The name passes through Html.fromHtml, so markup in it is shown formatted rather
            // than as raw tags.
            rowBinding.textName.setText(Html.fromHtml(model.getName()));
            AppUtils.loadImageUrl(rowBinding.imgApp, model.getIcon());

            // Uses the adapter's own item click listener
            rowBinding.getRoot().setOnClickListener(view -> {
                if (clickListener != null){
                    clickListener.onItemClick(model);
                }
            });
        }
    }
}
