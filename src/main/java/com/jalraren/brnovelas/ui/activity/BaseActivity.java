package com.jalraren.brnovelas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import com.jalraren.brnovelas.data.ItemClickListener;
import com.jalraren.brnovelas.data.model.entity.CommentModel;
import com.jalraren.brnovelas.data.model.entity.CommentReplyModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.MoreTypeModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.adapter.CommentsAdapter;
import com.jalraren.brnovelas.ui.dialog.AlertToLoginBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.CommentReplyBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.ListCommentReplyBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.UpdateCommentBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.UpdateCommentReplyBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.interfaces.AlertToLoginCallback;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.utils.AdPlayerManager;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.utilities.TextViewUtils;
import com.zenverix.doramas.R;

import java.util.UUID;

import javax.inject.Inject;

/**
 * Base class for activities backed by a view binding: onCreate inflates it, sets it as the
 * content view and then calls initializeUi, so binding is non-null from initializeUi on.
 * Also the host of the login prompt (AlertToLoginCallback).
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity implements AlertToLoginCallback {
    /**
     * Log tag named after the concrete screen.
     */
    protected final String TAG = getClass().getSimpleName();

    protected B binding;

    @Inject
    DataUtils dataUtils;

    @Inject
    PopupAppGlobalMessages popupAppGlobalMessages;

    private View loadingView;
    private View notFoundView;

    /**
     * Which system-bar insets setupBottomInsets turns into padding: the bottom one only, or all
     * four sides.
     */
    public enum Direction {
        BOTTOM,
        ALL
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has already run here: Hilt injects from a context-available listener, which
        // fires inside super.onCreate.
        super.onCreate(savedInstanceState);
        binding = getViewBinding();
        setContentView(binding.getRoot());
        initializeUi(savedInstanceState);
    }

    public abstract B getViewBinding();

    public abstract void initializeUi(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        // Closes a server popup still showing, so its dialog does not outlive this activity.
        if (popupAppGlobalMessages != null) popupAppGlobalMessages.dismiss();
        super.onDestroy();
    }

    /**
     * The theme has no action bar, so the toolbar becomes the support action bar, with an up
     * arrow that acts as back.
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Long titles and subtitles scroll (marquee) inside the toolbar instead of being cut off.
     * Call after the title is set, because the toolbar creates its title view only then.
     */
    public void animateTitleToolbar(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                textView.setMarqueeRepeatLimit(-1);
                // A marquee only runs on a selected view.
                textView.setSelected(true);
            }
        }
    }

    public void setSubtitle(CharSequence subtitle) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setSubtitle(subtitle);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // onBackPressed rather than the dispatcher directly, so a subclass's own
            // onBackPressed (e.g. DebugActivity's) also applies to the up arrow.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pads the view by the system-bar (and display-cutout) insets, on top of the padding it
     * already has: only at the bottom for BOTTOM, on every side for ALL.
     */
    public void setupBottomInsets(View view, Direction direction) {
        final int paddingLeft = view.getPaddingLeft();
        final int paddingTop = view.getPaddingTop();
        final int paddingRight = view.getPaddingRight();
        final int paddingBottom = view.getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            if (direction == Direction.ALL) {
                v.setPadding(paddingLeft + bars.left, paddingTop + bars.top,
                        paddingRight + bars.right, paddingBottom + bars.bottom);
            } else {
                v.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + bars.bottom);
            }
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * Loading and not-found views are optional; show and hide calls are no-ops until a view is
     * registered.
     */
    public void setupLoadingView(View view) {
        this.loadingView = view;
    }

    public void hideLoadingView() {
        if (loadingView == null) return;
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Hides the loading view after the given delay, so content laid out meanwhile is not seen
     * half drawn.
     */
    public void hideLoadingView(long delayMillis) {
        if (loadingView == null) return;
        loadingView.postDelayed(this::hideLoadingView, delayMillis);
    }

    public void showLoadingView() {
        if (loadingView == null) return;
        loadingView.setVisibility(View.VISIBLE);
    }

    public void setupNotFoundView(View view) {
        this.notFoundView = view;
    }

    public void hideNotFoundView() {
        if (notFoundView == null) return;
        notFoundView.setVisibility(View.GONE);
    }

    public void showNotFoundView() {
        if (notFoundView == null) return;
        notFoundView.setVisibility(View.VISIBLE);
    }

    public void setErrorMessage(String errorMessage) {
        // An empty message, a missing not-found view, or a layout without text_default_message
        // leaves the current text unchanged.
        if (notFoundView == null || TextUtils.isEmpty(errorMessage)) return;

        TextView textMessage = notFoundView.findViewById(R.id.text_default_message);
        if (textMessage == null) return;
        TextViewUtils.setHtmlFormattedText(errorMessage, textMessage);
    }

    /**
     * Shows nothing when disabled, and nothing when popupAppGlobalMessages was never injected.
     */
    public void checkPopupAppGlobalMessages(boolean enable, String popupUrl, boolean isCancelable) {
        if (!enable) return;
        if (popupAppGlobalMessages != null) {
            popupAppGlobalMessages.showWebViewDialog(this, popupUrl, isCancelable);
        }
    }

    /**
     * Same as checkPopupAppGlobalMessages, but the popup's JS "AdManager" bridge drives the given
     * player ad manager.
     */
    public void checkPopupAppAdMessages(boolean enable, String popupUrl, boolean isCancelable, AdPlayerManager adPlayerManager) {
        if (!enable) return;
        if (popupAppGlobalMessages != null) {
            popupAppGlobalMessages.showWebViewDialog(this, popupUrl, isCancelable, adPlayerManager);
        }
    }

    protected void showMessage(String message) {
        AppUtils.showMessage(this, message);
    }

    protected void showLongMessage(String message) {
        AppUtils.showLongMessage(this, message);
    }

    /**
     * The login prompt; its button comes back through startToLoginActivity.
     */
    public void showDialogAlertToLogin() {
        if (isFinishing() || getSupportFragmentManager().isStateSaved()) return;
        AlertToLoginBottomSheetDialogFragment.newInstance()
                .show(getSupportFragmentManager(), "AlertToLoginBottomSheetDialogFragment");
    }

    /**
     * The sheets behind a comment row's actions, shared by the details' comment section and
     * CommentsActivity. Each asks for login first; replies update the row at adapterPosition in
     * commentsAdapter, and an edited comment's response goes to callback.
     */
    protected void showReplyDialogComment(UserUtils userUtils, CommentsAdapter commentsAdapter, CommentModel commentModel, int adapterPosition) {

        if (userUtils.isShowDialogLogin()) {
            this.showDialogAlertToLogin();
        } else {

            CommentReplyBottomSheetDialogFragment bottomSheet = CommentReplyBottomSheetDialogFragment.newInstance(commentModel, adapterPosition);
            // The reply callback updates the row at adapterPosition and closes the sheet itself.
            bottomSheet.setCommentReplyCallback(commentReplyResponse -> {

                commentsAdapter.updateReplies(commentReplyResponse.getReplyMessage(), commentReplyResponse.isReply(), commentModel, adapterPosition);

                showMessage(commentReplyResponse.getMessage());
                bottomSheet.dismiss();
            });
            bottomSheet.show(getSupportFragmentManager(), "CommentReplyBottomSheetDialogFragment");
        }
    }

    protected void showDialogListCommentReply(UserUtils userUtils, CommentsAdapter commentsAdapter, CommentModel commentModel, int adapterPosition) {

        if (userUtils.isShowDialogLogin()) {
            this.showDialogAlertToLogin();
        } else {

            ListCommentReplyBottomSheetDialogFragment bottomSheet = ListCommentReplyBottomSheetDialogFragment.newInstance(commentModel, adapterPosition);
            bottomSheet.setDataChangedClickListener(new ItemClickListener<CommentModel>() {

                @Override
                public void onItemClick(CommentModel commentModel, int adapterPosition) {

                }

                @Override
                public void onUpdateReplyClick(CommentModel commentModel, CommentReplyModel commentReplyModel, int adapterPosition) {
                    BaseActivity.this.showUpdateReplyDialogFragment(commentsAdapter, commentModel, commentReplyModel, adapterPosition);
                }

                @Override
                public void onDataReplyChanged(String replyMessage, boolean reply, CommentModel commentModel, int adapterPosition) {
                    commentsAdapter.updateReplies(replyMessage, reply, commentModel, adapterPosition);
                }
            });

            // A random tag gives each sheet its own tag, so one never collides with another in the
            // fragment manager.
            bottomSheet.show(getSupportFragmentManager(), UUID.randomUUID().toString());
        }
    }

    private void showUpdateReplyDialogFragment(CommentsAdapter commentsAdapter, CommentModel commentModel, CommentReplyModel commentReplyModel, int adapterPosition) {

        UpdateCommentReplyBottomSheetDialogFragment bottomSheet = UpdateCommentReplyBottomSheetDialogFragment.newInstance(commentReplyModel, true);
        bottomSheet.setCallback(commentReplyResponse -> {

            commentsAdapter.updateReplies(commentReplyResponse.getReplyMessage(),
                    commentReplyResponse.isReply(), commentModel, adapterPosition);

            showMessage(commentReplyResponse.getMessage());
            bottomSheet.dismiss();
        });

        bottomSheet.show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

    /**
     * isFromDetails tells the server which list to answer with: the details' first comments or a
     * page of CommentsActivity.
     */
    protected void showUpdateDialogComment(UserUtils userUtils, CommentModel commentModel, boolean isFromDetails, UpdateCommentBottomSheetDialogFragment.Callback callback) {

        if (userUtils.isShowDialogLogin()) {
            this.showDialogAlertToLogin();
        } else {

            UpdateCommentBottomSheetDialogFragment bottomSheet = UpdateCommentBottomSheetDialogFragment.newInstance(commentModel, isFromDetails);
            bottomSheet.setCallback(commentResponse -> {
                callback.onResult(commentResponse);
                bottomSheet.dismiss();
            });
            bottomSheet.show(getSupportFragmentManager(), UUID.randomUUID().toString());
        }
    }

    /**
     * Opens the login screen over this one; after logging in, LoginActivity finishes and the user
     * is back here.
     */
    @Override
    public void startToLoginActivity() {
        startActivityWithFadingTransition(LoginActivity.class, false);
    }

    public void startActivityWithFadingTransition(Class<?> clazz, boolean isOnFinishActivity) {
        startActivity(new Intent(this, clazz));
        // The transition override must directly follow startActivity to apply to this launch.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (isOnFinishActivity) finish();
    }

    public void startActivityWithBundleAndFadingTransition(Bundle bundle, Class<? extends Activity> clazz, boolean isOnFinishActivity) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (isOnFinishActivity) finish();
    }

    /**
     * NovelsActivity gets the title, query and find mode under these keys; the current activity
     * stays open.
     */
    protected void startNovelActivity(Constants.KEY.NovelFindMode findMode, String query, String title) {
        startNovelActivity(findMode, query, title, false);
    }

    protected void startNovelActivity(Constants.KEY.NovelFindMode findMode, String query, String title, boolean isOnFinishActivity) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SEARCH_TITLE", title);
        bundle.putString("KEY_SEARCH_QUERY", query);
        bundle.putSerializable("KEY_FIND_MODE", findMode);
        startActivityWithBundleAndFadingTransition(bundle, NovelsActivity.class, isOnFinishActivity);
    }

    /**
     * The intent carries no extras: NovelDetailsActivity reads the novel saved in DataUtils here.
     */
    protected void startDetailsActivity(ListNovelModel model, boolean isOnFinishActivity) {
        dataUtils.saveCurrentNovel(model);
        startActivityWithFadingTransition(NovelDetailsActivity.class, isOnFinishActivity);
    }

    /**
     * EpisodesActivity reads both the novel and the season from DataUtils.
     */
    protected void startEpisodesActivity(ListNovelModel novel, SeasonModel season) {
        dataUtils.saveCurrentNovel(novel);
        dataUtils.saveCurrentSeason(season);
        startActivityWithFadingTransition(EpisodesActivity.class, false);
    }

    protected void startProfileEpisodesActivity() {
        startActivityWithFadingTransition(ProfileEpisodesActivity.class, false);
    }

    /**
     * ProfileNovelsActivity requires the section under "MORE_TYPE".
     */
    protected void startProfileLoadMoreActivity(MoreTypeModel moreTypeModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("MORE_TYPE", moreTypeModel);
        startActivityWithBundleAndFadingTransition(bundle, ProfileNovelsActivity.class, false);
    }
}
