/*
 * Shows the details screen for one novel: it reads the current novel and settings from dataUtils,
 * asks novelsViewModel for the details, and on success fills the description, images, tag chips,
 * seasons, recommendations and comments before hiding the loading view; on failure it shows the
 * not-found view instead. Pull-to-refresh reruns the same request and observer. The loading flag
 * stays true until the first successful load and gates the favorite, share and info menu actions.
 * After each load the novel field is replaced by a copy converted from the details, so later
 * actions such as favorites, sharing, comments and seasons use that copy. Comment changes from the
 * update stream, the comment callback and deletes all rebuild the comment section through
 * setupComments.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.jalraren.brnovelas.data.ItemClickListener;
import com.jalraren.brnovelas.data.model.entity.CommentDetailModel;
import com.jalraren.brnovelas.data.model.entity.CommentModel;
import com.jalraren.brnovelas.data.model.entity.DetailsNovelModel;
import com.jalraren.brnovelas.data.model.entity.GenreModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.MoreTypeModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.data.response.CommentResponse;
import com.jalraren.brnovelas.data.utils.JSONParser;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.adapter.CommentsAdapter;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.adapter.SeasonsAdapter;
import com.jalraren.brnovelas.ui.dialog.CommentBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.interfaces.CommentCallback;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.BannerView;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.PopupAppGlobalMessages;
import com.jalraren.brnovelas.ui.utilities.ReadMoreTextView;
import com.jalraren.brnovelas.ui.utilities.TextViewUtils;
import com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityDetailsBinding;
import com.zenverix.doramas.databinding.RowFiltersItemBinding;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class NovelDetailsActivity extends Hilt_NovelDetailsActivity<ActivityDetailsBinding> implements CommentCallback, BannerView.Callback {

    @Inject
    UserUtils userUtils;
    @Inject
    DataUtils dataUtils;
    @Inject
    NovelsAdapter novelsAdapter;
    @Inject
    SeasonsAdapter seasonsAdapter;
    @Inject
    NovelsViewModel novelsViewModel;
    @Inject
    UserViewModel userViewModel;
    @Inject
    FavoritesViewModel favoritesViewModel;
    @Inject
    SeasonsViewModel seasonsViewModel;
    @Inject
    LoadingDialogUtils loadingDialogUtils;

    /**
     * Starts as dataUtils.getCurrentNovel() and is replaced after each successful load; its string
     * id is passed to Long.parseLong wherever a numeric novel id is needed.
     */
    private ListNovelModel novel;
    private SettingsModel settings;

    private CommentsAdapter commentsAdapter;

    /**
     * Built once in initializeComponents and reused for every delete request, so each delete
     * result updates the list and dismisses the loading dialog opened in onDeleteClick.
     */
    private Observer<CommentResponse> commentResponseObserver;

    /**
     * Null until onCreateOptionsMenu runs; setupNovelDetails checks for null because the details
     * can arrive before the menu exists.
     */
    private MenuItem infoItem;
    /**
     * Taken from the loaded details; the info action opens it only when it is non-empty.
     */
    private String detailsURL;

    /**
     * Set to false only in setupNovelDetails and never set back, so a later refresh or a failed
     * refresh leaves the menu actions enabled.
     */
    private boolean loading = true;

    @Override
    public ActivityDetailsBinding getViewBinding() {
        return ActivityDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstance) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);
        // Must run before loadDetails, which reads novel.getId() from the field set here.
        this.initializeComponents();
        this.loadDetails();
        this.loadBannerAds();
    }

    /**
     * Any exception from the banner is caught and printed, so an ad failure cannot stop the screen
     * from loading; the banner is made visible only later, in onAdLoaded.
     */
    private void loadBannerAds() {
        try {

            if (binding.bannerView == null) {
                return;
            }

            binding.bannerView.setBannerCallback(this);
            binding.bannerView.showAd(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdLoaded() {
        if (binding.bannerView != null) {
            binding.bannerView.setVisibility(View.VISIBLE);
        }
    }

    private void initializeComponents() {

        this.novel = dataUtils.getCurrentNovel();
        this.settings = dataUtils.getSettings();

        // The title is set only for a non-empty name, and it is parsed as HTML so entities and
        // tags in the name render as text.
        if (!TextUtils.isEmpty(novel.getName())) {
            setTitle(Html.fromHtml(novel.getName()));
            animateTitleToolbar(binding.toolbar);
        }

        // The spinner is turned on explicitly, and the details observer turns it off again whether
        // the request succeeds or fails.
        this.binding.swRefresh.setOnRefreshListener(() -> {
            setSwiped(true);
            loadDetails();
        });

        // Shared handler for delete results: on success the comment list is rebuilt from the
        // response, on failure the message is set as the error and also shown; in both cases the
        // loading dialog is dismissed.
        this.commentResponseObserver = commentResponse -> {

            if (commentResponse.isSuccess()) {
                setupComments(commentResponse.getComments());
                showMessage(commentResponse.getMessage());
            } else {
                setErrorMessage(commentResponse.getMessage());
                showMessage(commentResponse.getMessage());
            }

            loadingDialogUtils.dismiss();
        };

        // Comment lists pushed by the view model rebuild the section for as long as this
        // activity's lifecycle is active.
        this.novelsViewModel.updateComments().observe(this, this::setupComments);
    }

    public void setSwiped(boolean swiped) {
        this.binding.swRefresh.setRefreshing(swiped);
    }

    private void loadDetails() {

        // Success fills the screen and checks the global popup flags from the response; failure
        // sets the error and shows the not-found view, so the previous content is not reused.
        this.novelsViewModel.getDetails(novel.getId()).observe(this, response -> {

            if (response.isSuccess()) {
                setupNovelDetails(response.getNovel());
                checkPopupAppGlobalMessages(response.isPopupEnable(), response.getPopupUrl(), response.isPopupCancelable());
            } else {
                setErrorMessage(response.getMessage());
                showNotFoundView();
            }

            setSwiped(false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume, so the banner is hidden whenever the user is logged in and
        // premium at that moment.
        if (userUtils.isLogged() && userUtils.getUser().isPremium()) {
            binding.bannerView.setVisibility(View.GONE);
        }
    }

    private void setupNovelDetails(DetailsNovelModel detailsNovelModel) {

        // The info URL and the converted list model are stored before anything else, so the menu
        // actions and the recents entry use the freshly loaded data.
        this.detailsURL = detailsNovelModel.getInfoDetailsUrl();
        this.novel = JSONParser.toModel(detailsNovelModel, ListNovelModel.class);

        this.novelsViewModel.toRecents(this.novel);

        // The profile is reloaded only for a logged-in user, right after the novel is added to
        // recents.
        if (userUtils.isLogged()) {
            this.userViewModel.triggerProfileReloading();
        }

        // If the formatting helper throws, the overview falls back to plain Html.fromHtml so the
        // description is still shown.
        try {
            TextViewUtils.setHtmlFormattedText(detailsNovelModel.getOverview(), binding.tvDescription);
        } catch (Exception e) {
            this.binding.tvDescription.setText(Html.fromHtml(detailsNovelModel.getOverview()));
        }

        new ReadMoreTextView(binding.tvDescription, binding.tvSinopse, 5).start();

        AppUtils.loadImageUrl(binding.imgBackdrop, detailsNovelModel.getBackdrop());
        AppUtils.loadImageUrl(binding.imgPoster, detailsNovelModel.getPoster());

        // Clears the old chips so that a refresh does not add a second set.
        binding.flexGenres.removeAllViews();

        // One params object is shared by every chip; setMargins takes pixels, so each chip gets 8
        // px on every side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 8, 8, 8);

        // Chips are added in a fixed order: genres, then year, rating and view count; only the
        // genre and year chips are clickable, and they open the novel list filtered by genre id or
        // by year.
        for (GenreModel genreModel : detailsNovelModel.getGenres()) {

            RowFiltersItemBinding themeBinding = RowFiltersItemBinding.inflate(getLayoutInflater());
            themeBinding.textTitle.setLayoutParams(params);
            themeBinding.textTitle.setTextSize(10f);
            themeBinding.textTitle.setText(genreModel.getName());
            themeBinding.textTitle.setOnClickListener(v -> AppUtils.emulateDelayClick(NovelDetailsActivity.this, v1 -> startNovelActivity(Constants.KEY.NovelFindMode.GENRE, genreModel.getId(), genreModel.getName(), true)));

            this.binding.flexGenres.addView(themeBinding.getRoot());
        }

        if (!TextUtils.isEmpty(detailsNovelModel.getYear())) {

            RowFiltersItemBinding themeBinding = RowFiltersItemBinding.inflate(getLayoutInflater());
            themeBinding.textTitle.setLayoutParams(params);
            themeBinding.textTitle.setTextSize(10f);
            themeBinding.textTitle.setText(detailsNovelModel.getYear());
            themeBinding.textTitle.setOnClickListener(v -> AppUtils.emulateDelayClick(NovelDetailsActivity.this, v1 -> startNovelActivity(Constants.KEY.NovelFindMode.YEAR, detailsNovelModel.getYear(), detailsNovelModel.getYear())));

            this.binding.flexGenres.addView(themeBinding.getRoot());
        }

        if (!TextUtils.isEmpty(detailsNovelModel.getVoteRating())) {

            RowFiltersItemBinding themeBinding = RowFiltersItemBinding.inflate(getLayoutInflater());
            themeBinding.textTitle.setLayoutParams(params);
            themeBinding.textTitle.setTextSize(10f);
            themeBinding.textTitle.setText(detailsNovelModel.getVoteRating());

            this.binding.flexGenres.addView(themeBinding.getRoot());
        }

        // The view-count chip is added only when the settings allow access.
        if (this.settings.isAllowAccess()) {

            RowFiltersItemBinding themeBinding = RowFiltersItemBinding.inflate(getLayoutInflater());
            themeBinding.textTitle.setLayoutParams(params);
            themeBinding.textTitle.setTextSize(10f);
            themeBinding.textTitle.setText(detailsNovelModel.getTotalViews());

            this.binding.flexGenres.addView(themeBinding.getRoot());
        }

        // Cleared before seasons, recommendations and comments are set up, so the menu actions
        // work from this point on.
        this.loading = false;

        this.loadCheckedSeasons(detailsNovelModel.getSeasons());
        this.setupRecommendedNovels(detailsNovelModel.getRecommendations());
        this.setupComments(detailsNovelModel.getComments());

        // Once measured, stretch the backdrop to the header height and pin that height
        this.binding.frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                NovelDetailsActivity.this.binding.imgBackdrop.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        NovelDetailsActivity.this.binding.frameLayout.getMeasuredHeight()
                ));

                NovelDetailsActivity.this.binding.frameLayout.getLayoutParams().height = binding.frameLayout.getMeasuredHeight();
                // Removing the listener after its first callback keeps it from resizing on every
                // later layout pass; each load registers a new one.
                NovelDetailsActivity.this.binding.frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // If the menu has not been created yet, the info item is not updated here.
        if (this.infoItem != null && this.settings.isAllowAccess()) {
            this.infoItem.setVisible(detailsNovelModel.isInfoButtonEnable());
        }

        // The web view is shown only when the details ask for web view mode and the settings allow
        // access.
        if (detailsNovelModel.isWebviewMode() && settings.isAllowAccess()) {

            this.binding.webView.setVisibility(View.VISIBLE);
            this.binding.webView.loadUrl(detailsNovelModel.getWebviewUrl(), this);
        }

        AppUtils.hideElementsByValidation(settings, this.binding.rvSeasons, this.binding.commentView.getRoot());

        // Posted so the scroll runs after the new content has been laid out, returning the page to
        // the top.
        this.binding.scrollView.post(() -> this.binding.scrollView.scrollTo(0, 0));
        this.hideLoadingView(100);
        this.hideNotFoundView();
    }

    /**
     * Merges the locally stored season states into the seasons from the server by matching ids.
     * For example, a server season with id "7" and a stored one with id "7", dbId 3 and checked
     * true ends up with dbId 3 and checked true, while unmatched seasons keep their received
     * values. The list is rendered on every emission, even when nothing is stored, so changes to
     * the stored state redraw it.
     */
    private void loadCheckedSeasons(List<SeasonModel> seasons) {

        this.seasonsViewModel.getCurrentSeasonsChecked().observe(this, seasonModels -> {

            if (seasonModels.size() > 0) {

                for (SeasonModel item : seasons) {

                    for (SeasonModel seasonModel : seasonModels) {

                        if (item.getId().equals(seasonModel.getId())) {
                            item.setDbId(seasonModel.getDbId());
                            item.setChecked(seasonModel.isChecked());
                        }
                    }
                }
            }

            this.setupSeasons(seasons);

        });
    }

    private void setupSeasons(List<SeasonModel> seasons) {

        // The list is hidden when there are no seasons.
        this.binding.rvSeasons.setVisibility(!(seasons.size() == 0) ? View.VISIBLE : View.GONE);

        this.seasonsAdapter.setItemClickListener(new DataItemClickListener<SeasonModel>() {
            @Override
            public void onItemClick(SeasonModel seasonModel) {
                AppUtils.emulateDelayClick(NovelDetailsActivity.this, v -> NovelDetailsActivity.this.startEpisodesActivity(novel, seasonModel));
            }

            @Override
            public void onEpisodeToggleClick(SeasonModel seasonModel, int position) {
                AppUtils.emulateDelayClick(NovelDetailsActivity.this, v -> {
                    if (userUtils.isShowDialogLogin()) {
                        showDialogAlertToLogin();
                    } else {
                        NovelDetailsActivity.this.seasonsAdapter.onToggleChecked(seasonModel, position);
                        NovelDetailsActivity.this.seasonsViewModel.onToggleChecked(seasonModel);
                        NovelDetailsActivity.this.userViewModel.triggerProfileReloading();
                    }
                });
            }
        });

        this.seasonsAdapter.updateList(seasons);
        this.binding.rvSeasons.setAdapter(seasonsAdapter);
    }

    /**
     * The title and grid are hidden together when there are no recommendations; the grid has three
     * columns, its load-more row is always hidden, and a tap opens another details screen for the
     * chosen novel.
     */
    private void setupRecommendedNovels(List<ListNovelModel> novels) {

        this.binding.relatedView.tvTitle.setText(R.string.recommended);
        this.binding.relatedView.tvTitle.setVisibility(!(novels.size() == 0) ? View.VISIBLE : View.GONE);
        this.binding.relatedView.rvNovels.setVisibility(!(novels.size() == 0) ? View.VISIBLE : View.GONE);

        this.novelsAdapter.setItemClickListener(novelModel -> AppUtils.emulateDelayClick(NovelDetailsActivity.this, view -> startDetailsActivity(novelModel, true)));

        this.novelsAdapter.updateList(novels);
        this.binding.relatedView.rvNovels.setLayoutManager(new GridLayoutManager(NovelDetailsActivity.this, 3));
        this.binding.relatedView.rvNovels.setAdapter(novelsAdapter);

        this.binding.relatedView.textLoadMore.getRoot().setVisibility(View.GONE);
    }

    /**
     * A new adapter is built on every call that has items, and an empty list clears the adapter
     * instead. The click handlers read the commentsAdapter field when clicked, so they act on the
     * newest adapter. The load-more row shows only when there are items, and the whole section is
     * hidden unless the comment data is enabled.
     */
    private void setupComments(CommentDetailModel comment) {

        this.binding.commentView.tvTitle.setText(comment.getTitle());
        this.binding.commentView.textLoadMore.getRoot().setVisibility(!(comment.getItems().isEmpty()) ? View.VISIBLE : View.GONE);

        if (!comment.getItems().isEmpty()) {

            this.commentsAdapter = new CommentsAdapter(comment.getItems(), new ItemClickListener<CommentModel>() {

                @Override
                public void onItemClick(CommentModel commentModel, int adapterPosition) {

                }

                @Override
                public void onUpdateClick(CommentModel commentModel, int adapterPosition) {
                    AppUtils.emulateNormalClick(NovelDetailsActivity.this, view -> {
                        NovelDetailsActivity.this.showUpdateDialogComment(userUtils, commentModel, true, NovelDetailsActivity.this::onCommentResponse);
                    });
                }

                @Override
                public void onListReplyClick(CommentModel commentModel, int adapterPosition) {
                    AppUtils.emulateNormalClick(NovelDetailsActivity.this, view -> {
                        NovelDetailsActivity.this.showDialogListCommentReply(userUtils, commentsAdapter, commentModel, adapterPosition);
                    });
                }

                @Override
                public void onReplyClick(CommentModel commentModel, int adapterPosition) {
                    AppUtils.emulateNormalClick(NovelDetailsActivity.this, view -> {
                        NovelDetailsActivity.this.showReplyDialogComment(userUtils, commentsAdapter, commentModel, adapterPosition);
                    });
                }

                @Override
                public void onDeleteClick(CommentModel commentModel, int adapterPosition) {
                    // The bottom loading dialog stays up until commentResponseObserver receives
                    // the delete result.
                    NovelDetailsActivity.this.loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
                    NovelDetailsActivity.this.novelsViewModel.deleteComment(commentModel.getId(), adapterPosition).observe(NovelDetailsActivity.this, commentResponseObserver);
                }
            });

            this.binding.commentView.rvComments.setAdapter(commentsAdapter);
        } else {
            this.binding.commentView.rvComments.setAdapter(null);
        }

        // Opens the full comment list, passing the section title and the numeric novel id in a
        // MoreTypeModel under the "MORE_TYPE" key; the novel is read when the row is clicked, so
        // the latest loaded copy is used.
        this.binding.commentView.textLoadMore.getRoot().setOnClickListener(v -> {

            Bundle bundle = new Bundle();

            MoreTypeModel moreTypeModel = new MoreTypeModel();
            moreTypeModel.setTitle(comment.getTitle());
            moreTypeModel.setNovelId(Long.parseLong(novel.getId()));

            bundle.putSerializable("MORE_TYPE", moreTypeModel);

            NovelDetailsActivity.this.startActivityWithBundleAndFadingTransition(bundle, CommentsActivity.class, false);
        });

        this.binding.commentView.edtComment.setOnClickListener(v -> this.showDialogComment());

        this.binding.commentView.getRoot().setVisibility(comment.isEnable() ? View.VISIBLE : View.GONE);
    }

    /**
     * Users who must log in see the login alert; everyone else gets the comment bottom sheet for
     * this novel's numeric id.
     */
    private void showDialogComment() {

        if (userUtils.isShowDialogLogin()) {
            this.showDialogAlertToLogin();
        } else {

            CommentBottomSheetDialogFragment bottomSheet = CommentBottomSheetDialogFragment.newInstance(Long.parseLong(novel.getId()), true);
            bottomSheet.show(getSupportFragmentManager(), "CommentBottomSheetDialogFragment");
        }
    }

    @Override
    public void hideKeyboardCommentDialog() {
        AppUtils.hideKeyboard(NovelDetailsActivity.this);
    }

    /**
     * Also passed as the result handler for comment updates. A success shows the message and
     * rebuilds the list, while a failure shows only a long message and leaves the current list as
     * it is.
     */
    @Override
    public void onCommentResponse(CommentResponse commentResponse) {

        if (commentResponse.isSuccess()) {
            showMessage(commentResponse.getMessage());
            setupComments(commentResponse.getComments());
        } else {
            showLongMessage(commentResponse.getMessage());
        }
    }

    /**
     * The favorite state is read from favoritesViewModel into the novel before the icon is chosen.
     * The share item is made visible only when the settings allow access; otherwise it keeps the
     * visibility from the menu resource.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.details_menu, menu);

        this.novel.setFavorited(favoritesViewModel.isFavorites(this.novel.getId()));
        this.infoItem = menu.findItem(R.id.item_info);

        MenuItem favoriteItem = menu.findItem(R.id.item_favorite);
        this.changeFavoriteImageResource(favoriteItem, this.novel.isFavorited());

        if (this.settings.isAllowAccess()) {
            menu.findItem(R.id.item_share).setVisible(true);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A favorite tap is consumed here: while loading it shows a notice, and users who must log
        // in see the login alert; otherwise each toggle result updates the details view model, the
        // icon and the profile.
        if (item.getItemId() == R.id.item_favorite) {

            if (this.loading) {
                showMessage(getString(R.string.loading_please));
            } else {

                if (userUtils.isShowDialogLogin()) {
                    this.showDialogAlertToLogin();
                } else {

                    this.favoritesViewModel.onToggleFavorites(novel).observe(this, favorite -> {

                        this.novelsViewModel.toggleFavorited(novel.getId(), favorite);
                        NovelDetailsActivity.this.changeFavoriteImageResource(item, favorite);
                        this.userViewModel.triggerProfileReloading();
                    });
                }
            }

            return true;
        }

        // Share and info share the loading check but are not consumed here; both fall through to
        // the super call.
        if (item.getItemId() == R.id.item_share) {

            if (this.loading) {
                this.showLongMessage(getString(R.string.loading_please));
            } else {
                this.generateNovelLink();
            }
        }

        if (item.getItemId() == R.id.item_info) {

            if (this.loading) {
                this.showLongMessage(getString(R.string.loading_please));
            } else {

                // The web view dialog opens only when the loaded details supplied an info URL.
                if (!TextUtils.isEmpty(detailsURL)) {

                    PopupAppGlobalMessages popupAppGlobalMessages = new PopupAppGlobalMessages();
                    popupAppGlobalMessages.showWebViewDialog(NovelDetailsActivity.this, detailsURL, true);
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The loading dialog covers the request and is dismissed for both outcomes. On success an
     * optional message is shown before the share sheet opens with the server's share text; on
     * failure only a long error message appears.
     */
    private void generateNovelLink() {

        this.loadingDialogUtils.show(Gravity.CENTER, false);

        this.novelsViewModel.generateNovelLink(Long.parseLong(this.novel.getId())).observe(this, generateLinkResponse -> {

            if (generateLinkResponse.isSuccess()) {

                if (!TextUtils.isEmpty(generateLinkResponse.getItem().getMessage())) {
                    showMessage(generateLinkResponse.getItem().getMessage());
                }

                AppUtils.shareApp(NovelDetailsActivity.this, generateLinkResponse.getItem().getShareMessage());
            } else {
                showLongMessage(generateLinkResponse.getMessage());
            }

            this.loadingDialogUtils.dismiss();
        });
    }

    /**
     * Favorited novels get the dark or light filled icon to match the current mode; any other case
     * gets the same off icon in both modes.
     */
    protected void changeFavoriteImageResource(MenuItem item, boolean favorite) {
        if (favorite) {
            if (AppUtils.isDarkModActive(this)) {
                item.setIcon(R.drawable.ic_favorite_on_dark);
            } else {
                item.setIcon(R.drawable.ic_favorite_on_light);
            }
        } else {
            item.setIcon(R.drawable.ic_favorite_off);
        }
    }
}
