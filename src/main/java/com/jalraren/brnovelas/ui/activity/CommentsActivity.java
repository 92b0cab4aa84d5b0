/*
 * Shows a paged list of comments for the novel described by the serializable "MORE_TYPE" intent
 * extra. Users can post, edit, reply to and delete comments from this list. initializeUi sets the
 * views up in order and then requests page 1, and the scroll listener asks for later pages through
 * the same getComments method. Page loads, deletes and the comment sheet's result
 * (onCommentResponse) each refresh the shared adapter and the title. An error shows the not-found
 * view, but page loads and posted comments only do so when the list is empty.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.lifecycle.Observer;

import com.zenverix.doramas.R;
import com.jalraren.brnovelas.data.ItemClickListener;
import com.jalraren.brnovelas.data.model.entity.CommentModel;
import com.jalraren.brnovelas.data.model.entity.MoreTypeModel;
import com.jalraren.brnovelas.data.response.CommentResponse;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.zenverix.doramas.databinding.ActivityCommentsBinding;
import com.jalraren.brnovelas.ui.adapter.CommentsAdapter;
import com.jalraren.brnovelas.ui.dialog.CommentBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.interfaces.CommentCallback;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.EndlessRecyclerViewListener;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

public class CommentsActivity extends Hilt_CommentsActivity<ActivityCommentsBinding> implements CommentCallback {
    private MoreTypeModel type;
    private CommentsAdapter commentsAdapter;
    @Inject
    NovelsViewModel novelsViewModel;
    @Inject
    UserUtils userUtils;
    @Inject
    LoadingDialogUtils loadingDialogUtils;
    private Observer<CommentResponse> commentResponseObserver, commentDeleteResponseObserver;

    @Override
    public ActivityCommentsBinding getViewBinding() {
        return ActivityCommentsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        // Must run before getComments(1), because type supplies the novel id.
        initializeComponents();
        setupRecyclerView();
        // Runs before the first request so that commentResponseObserver is already set when
        // getComments passes it to observe.
        setupObservers();
        getComments(1);
    }

    private void initializeComponents() {
        // The extra is required: without it type is null and the next line throws.
        type = (MoreTypeModel) getIntent().getSerializableExtra("MORE_TYPE");
        setTitle(type.getTitle());
    }

    private void setupObservers() {
        // The first page and every later page share this observer, and a success replaces the
        // title with the server's. A failed load only shows the not-found view when nothing is
        // loaded yet, so rows already shown survive a failed later page, while the loading view is
        // hidden in every case.
        commentResponseObserver = response -> {
            if (response.isSuccess()) {
                setTitle(response.getComments().getTitle());
                commentsAdapter.submitList(response.getComments().getItems());
            } else {
                if (commentsAdapter.getItemCount() == 0) {
                    setTitle(getString(R.string.comments));
                    setErrorMessage(response.getMessage());
                    showNotFoundView();
                }
            }
            hideLoadingView();
        };
        // Dismisses the dialog that onDeleteClick opened. Unlike a page load, a failed delete
        // shows the not-found view even if rows exist. Either result's comments are passed on to
        // the view model.
        commentDeleteResponseObserver = response -> {
            loadingDialogUtils.dismiss();
            if (response.isSuccess()) {
                commentsAdapter.updateList(response.getComments().getItems());
                setTitle(response.getComments().getTitle());
                showMessage(response.getMessage());
            } else {
                setTitle(getString(R.string.comments));
                setErrorMessage(response.getMessage());
                showNotFoundView();
            }
            novelsViewModel.updateComments(response.getComments());
            hideLoadingView();
        };
        // The comment field opens the posting sheet instead of taking text directly.
        binding.edtComment.setOnClickListener(view -> showDialogComment());
    }

    private void setupRecyclerView() {
        // Starts empty and is filled by the observers. A plain item click does nothing.
        commentsAdapter = new CommentsAdapter(new ArrayList<>(), new ItemClickListener<CommentModel>() {
            @Override
            public void onItemClick(CommentModel item, int position) {

            }

            @Override
            public void onUpdateClick(CommentModel item, int position) {
                // An edit's result comes back through onCommentResponse like a new post.
                AppUtils.emulateNormalClick(CommentsActivity.this, view -> showUpdateDialogComment(userUtils, item, false, CommentsActivity.this::onCommentResponse));
            }

            @Override
            public void onListReplyClick(CommentModel item, int position) {
                AppUtils.emulateNormalClick(CommentsActivity.this, view -> showDialogListCommentReply(userUtils, commentsAdapter, item, position));
            }

            @Override
            public void onReplyClick(CommentModel item, int position) {
                AppUtils.emulateNormalClick(CommentsActivity.this, view -> showReplyDialogComment(userUtils, commentsAdapter, item, position));
            }

            @Override
            public void onDeleteClick(CommentModel item, int position) {
                // The delete observer is the one that dismisses this.
                loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
                novelsViewModel.deleteComment(item.getId(), position).observe(CommentsActivity.this, commentDeleteResponseObserver);
            }
        });
        binding.rvComments.addOnScrollListener(new EndlessRecyclerViewListener(CommentsActivity.this::getComments, 1));
        binding.rvComments.setAdapter(commentsAdapter);
    }

    private void getComments(int page) {
        // Each call observes a new request with the same observer, tied to this activity's
        // lifecycle.
        novelsViewModel.getComments(type.getNovelId(), page).observe(CommentsActivity.this, commentResponseObserver);
    }

    private void showDialogComment() {
        // When the login prompt is due, the sheet is not opened.
        if (userUtils.isShowDialogLogin()) {
            showDialogAlertToLogin();
        } else {
            // Not from the details screen, so the server answers with this list's comments.
            CommentBottomSheetDialogFragment fragment = CommentBottomSheetDialogFragment.newInstance(type.getNovelId(), false);
            // A random tag keeps each opened sheet's tag distinct.
            fragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
        }
    }

    /**
     * The comment sheet's result; the sheet closes itself whether the post succeeded or not.
     */
    @Override
    public void onCommentResponse(CommentResponse response) {
        // A success replaces the list with the server's copy. A failure keeps the current title
        // and only shows the not-found view when the list is empty.
        if (response.isSuccess()) {
            setTitle(response.getComments().getTitle());
            commentsAdapter.updateList(response.getComments().getItems());
            showMessage(response.getMessage());
        } else {
            if (commentsAdapter.getItemCount() == 0) {
                setErrorMessage(response.getMessage());
                showNotFoundView();
            }
        }
    }

    @Override
    public void hideKeyboardCommentDialog() {
        // Called by the comment sheet so the keyboard closes along with it.
        AppUtils.hideKeyboard(CommentsActivity.this);
    }
}
