/*
 * Base class for the app's bottom sheets: it applies a shared theme, configures the dialog window,
 * and wraps the subclass's view binding in a vertical scroll container. It calls initializeUi once
 * the view exists. Subclasses supply makeViewBinding and initializeUi; binding can be used from
 * onCreateView until onDetach clears it. Dismissing hides the keyboard before the normal dismiss
 * handling runs.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.zenverix.doramas.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBottomSheetDialogFragment<B extends ViewBinding> extends BottomSheetDialogFragment {

    protected B binding;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext(), getTheme());

        Window window = dialog.getWindow();
        if (window != null) {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, and STATE_HIDDEN keeps the
            // keyboard closed at first. With decor fitting turned off, the content draws behind
            // the system bars.
            window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            );

            WindowCompat.setDecorFitsSystemWindows(window, false);
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // makeViewBinding runs before the wrapping, so the catch can still return the bare root.
        binding = makeViewBinding();
        try {
            NestedScrollView scrollView = new NestedScrollView(requireContext());
            ViewGroup.LayoutParams scrollLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            scrollView.setLayoutParams(scrollLayoutParams);

            // Cria um LinearLayout para envolver o conteúdo
            LinearLayout contentLayout = new LinearLayout(requireContext());
            ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            contentLayout.setLayoutParams(contentLayoutParams);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            // The binding root goes inside a LinearLayout because a NestedScrollView accepts only
            // one direct child.
            contentLayout.addView(binding.getRoot());

            // Adiciona o LinearLayout ao NestedScrollView
            scrollView.addView(contentLayout);

            // Configura o NestedScrollView recursivamente
            applyDescendantFocusability(scrollView, scrollView);

            return scrollView;
        }catch (Exception e){
            // If building the wrapper fails, the content is shown without scrolling.
            return binding.getRoot();
        }
    }

    /**
     * Searches the view tree depth first; the first RecyclerView found makes the scroll view block
     * focus for all its descendants. The break ends only the current level, so outer levels keep
     * scanning, but setting the same mode again has no further effect.
     */
    private void applyDescendantFocusability(ViewGroup parent, NestedScrollView nestedScrollView) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RecyclerView) {
                nestedScrollView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                break;
            }else if (child instanceof ViewGroup) {
                applyDescendantFocusability((ViewGroup) child, nestedScrollView);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initializeUi runs after the view exists, so subclasses can use binding there.
        initializeUi(view, savedInstanceState);
    }

    protected abstract B makeViewBinding();
    protected abstract void initializeUi(View view, Bundle savedInstanceState);

    protected void showMessage(String message) {
        AppUtils.showMessage(requireContext(), message);
    }

    protected void showLongMessage(String message){
        AppUtils.showLongMessage(requireContext(), message);
    }

    public void startActivityWithFadingTransition(Class<?> targetActivity) {
        Intent intent = new Intent(requireActivity(), targetActivity);
        startActivity(intent);
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released here, so binding must not be used after the fragment detaches.
        binding = null;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The keyboard is hidden through this fragment's view before the default dismiss handling
        // runs.
        AppUtils.hideKeyboard(getView());
        super.onDismiss(dialog);
    }
}
