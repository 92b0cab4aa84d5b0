/*
 * Shows the detail screen of one novel. It starts from the novel held in
 * DataInstanceUtils.CURRENT_NOVEL_MODEL, asks NovelsViewModel for the full details, and on success
 * fills in the description, images, genre and info chips, seasons, recommendations and comments.
 * Pull-to-refresh repeats the same request and rebuilds every section. Toggling a season,
 * favoriting and writing a comment each check UserUtils.isShowDialogLogin first, and show the
 * login alert instead when it is true. The loading flag blocks favoriting until the first
 * successful response.
 */
package com.zenverix.doramas.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.model.entity.CommentDetailModel;
import com.zenverix.doramas.data.model.entity.CommentModel;
import com.zenverix.doramas.data.model.entity.DetailsNovelModel;
import com.zenverix.doramas.data.model.entity.GenreModel;
import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.data.model.entity.MoreTypeModel;
import com.zenverix.doramas.data.model.entity.SeasonModel;
import com.zenverix.doramas.data.response.CommentResponse;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.data.utils.JSONParser;
import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.databinding.ActivityDetailsBinding;
import com.zenverix.doramas.databinding.RowFiltersItemBinding;
import com.zenverix.doramas.ui.adapter.CommentsAdapter;
import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.adapter.SeasonsAdapter;
import com.zenverix.doramas.ui.dialog.CommentBottomSheetDialogFragment;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;
import com.zenverix.doramas.ui.monetization.ItemClickListener;
import com.zenverix.doramas.ui.monetization.plataforms.banners.BannerView;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.utilities.Constants;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.utilities.ReadMoreTextView;
import com.zenverix.doramas.ui.viewmodel.FavoritesViewModel;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.ui.viewmodel.SeasonsViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DetailsActivity extends BaseActivity<ActivityDetailsBinding> {

    @Inject
    FavoritesViewModel favoritesViewModel;
    @Inject
    NovelsViewModel novelsViewModel;
    @Inject
    UserViewModel userViewModel;
    @Inject
    SeasonsViewModel seasonsViewModel;

    @Inject
    NovelsAdapter novelsAdapter;
    @Inject
    SeasonsAdapter seasonsAdapter;

    @Inject
    UserUtils userUtils;
    @Inject
    LoadingDialogUtils loadingDialogUtils;

    /**
     * Every delete request from the comments list shares this observer. On success it redraws the
     * comments and shows the message, on failure it shows the error, and in both cases it
     * dismisses the loading dialog opened by onDeleteClick.
     */
    private Observer<CommentResponse> commentResponseObserver;

    /**
     * Starts as the list-level model from DataInstanceUtils. setupAnimeDetails replaces it with
     * the fetched details converted to ListNovelModel, so later season clicks, favorites and
     * comment posts use the fetched copy.
     */
    private ListNovelModel novel;

    /**
     * True until the first successful details response, and while true the favorite item only
     * shows a please-wait message. Nothing sets it back to true, so a later refresh does not block
     * favoriting again.
     */
    private boolean loading = true;

    @Override
    public ActivityDetailsBinding getViewBinding() {
        return ActivityDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        // initializeComponents must run before loadDetails, because it sets novel, whose id
        // loadDetails sends.
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        initializeComponents();
        loadDetails();
        loadBannerAds();
    }

    private void loadBannerAds() {
        // The banner's visibility is set to VISIBLE only from onAdLoaded.
        binding.bannerView.setBannerCallback(new BannerView.Callback() {
            @Override
            public void onAdLoaded() {
                binding.bannerView.setVisibility(View.VISIBLE);
            }
        });
        binding.bannerView.showAd(this);
    }

    private void initializeComponents() {
        // CURRENT_NOVEL_MODEL must be set before this screen opens, because getName is read at
        // once. Html.fromHtml renders any markup or entities in the title.
        novel = DataInstanceUtils.CURRENT_NOVEL_MODEL;
        setTitle(Html.fromHtml(novel.getName()));

        animateTitleToolbar(binding.toolbar);

        // A swipe turns the spinner on and re-runs loadDetails. The details observer turns it off
        // again on success or on failure.
        binding.swRefresh.setOnRefreshListener(() -> {
            setSwiped(true);
            loadDetails();
        });

        commentResponseObserver = response -> {
            if(response.isSuccess()){
                setupComments(response.getComments());
                showMessage(response.getMessage());
            }else{
                setErrorMessage(response.getMessage());
            }
            loadingDialogUtils.dismiss();
        };

        // Comment lists pushed through updateComments are drawn by the same setupComments used for
        // the first load.
        novelsViewModel.updateComments().observe(this, this::setupComments);
    }

    public void setSwiped(boolean scrollable) {
        binding.swRefresh.setRefreshing(scrollable);
    }

    private void loadDetails() {
        // Each call adds an observer to the LiveData returned by getDetails. Success builds the
        // page, failure shows the message and the not-found view, and both clear the refresh
        // spinner.
        novelsViewModel.getDetails(novel.getId()).observe(this, animeResponse -> {
            if (animeResponse.isSuccess()) {
                setupAnimeDetails(animeResponse.getNovel());
            } else {
                setErrorMessage(animeResponse.getMessage());
                showNotFoundView();
            }
            setSwiped(false);
        });
    }

    private void setupAnimeDetails(DetailsNovelModel novelModel) {
        // The converted copy is saved to recents and kept as novel for every later action on this
        // screen.
        novel = JSONParser.toModel(novelModel, ListNovelModel.class);
        novelsViewModel.toRecents(novel);

        if(userUtils.isLogged()){
            userViewModel.triggerProfileReloading();
        }

        try{
            binding.tvDescription.setText(Html.fromHtml(novelModel.getOverview()));
        }catch (Exception e){
            binding.tvDescription.setText(Html.fromHtml(novelModel.getOverview()));
        }

        new ReadMoreTextView(binding.tvDescription, binding.tvSinopse, 5).start();

        AppUtils.loadImageUrl(binding.imgBackdrop, novelModel.getBackdrop());
        AppUtils.loadImageUrl(binding.imgPoster, novelModel.getPoster());

        // One LayoutParams instance, with margins of 8 px on each side, is shared by every chip
        // added below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(8, 8, 8, 8);

        // The old chips are cleared first, so that a refresh does not append a second set.
        binding.flexGenres.removeAllViews();

        // Chips appear in this order: one per genre, then year and vote rating when they are
        // non-empty, then total views when Constants.ALLOW_ACCESS is true. Only genre chips are
        // clickable, and they open the novel list in GENRE mode with that genre's id and name.
        for (GenreModel modelGenres : novelModel.getGenres()) {
            RowFiltersItemBinding rowNovelsFiltersItemBinding =
                    RowFiltersItemBinding.inflate(getLayoutInflater());
            rowNovelsFiltersItemBinding.textTitle.setLayoutParams(params);
            rowNovelsFiltersItemBinding.textTitle.setTextSize(10);
            rowNovelsFiltersItemBinding.textTitle.setText(modelGenres.getName());
            rowNovelsFiltersItemBinding.textTitle.setOnClickListener(new DelayInterstitialClickListener(this, v->startNovelActivity(Constants.KEY.NovelFindMode.GENRE, modelGenres.getId(), modelGenres.getName(), true)));
            binding.flexGenres.addView(rowNovelsFiltersItemBinding.getRoot());
        }

        if(!TextUtils.isEmpty(novelModel.getYear())) {
            RowFiltersItemBinding rowNovelsFiltersItemBinding =
                    RowFiltersItemBinding.inflate(getLayoutInflater());
            rowNovelsFiltersItemBinding.textTitle.setLayoutParams(params);
            rowNovelsFiltersItemBinding.textTitle.setTextSize(10);
            rowNovelsFiltersItemBinding.textTitle.setText(novelModel.getYear());
            binding.flexGenres.addView(rowNovelsFiltersItemBinding.getRoot());
        }

        if(!TextUtils.isEmpty(novelModel.getVoteRating())) {
            RowFiltersItemBinding rowNovelsFiltersItemBinding =
                    RowFiltersItemBinding.inflate(getLayoutInflater());
            rowNovelsFiltersItemBinding.textTitle.setLayoutParams(params);
            rowNovelsFiltersItemBinding.textTitle.setTextSize(10);
            rowNovelsFiltersItemBinding.textTitle.setText(novelModel.getVoteRating());
            binding.flexGenres.addView(rowNovelsFiltersItemBinding.getRoot());
        }

        if(Constants.ALLOW_ACCESS) {
            RowFiltersItemBinding rowNovelsFiltersItemBinding =
                    RowFiltersItemBinding.inflate(getLayoutInflater());
            rowNovelsFiltersItemBinding.textTitle.setLayoutParams(params);
            rowNovelsFiltersItemBinding.textTitle.setTextSize(10);
            rowNovelsFiltersItemBinding.textTitle.setText(novelModel.getTotalViews());
            binding.flexGenres.addView(rowNovelsFiltersItemBinding.getRoot());
        }

        loading = false;

        // Seasons are shown only after they are merged with the stored checked state.
        // Recommendations and comments come straight from the response.
        loadCheckedSeasons(novelModel.getSeasons());
        setupRecommendedNovels(novelModel.getRecommendations());
        setupComments(novelModel.getComments());

        // Once the header is measured, fix its height and stretch the backdrop to it
        binding.frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.imgBackdrop.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, binding.frameLayout.getMeasuredHeight()));
                binding.frameLayout.getLayoutParams().height = binding.frameLayout.getMeasuredHeight();
                // Removing the listener makes it run once per registration. Each successful load
                // registers a new one.
                binding.frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The web view appears only when the novel is in webview mode and the global settings also
        // allow access.
        if(novelModel.isWebviewMode() && DataInstanceUtils.SETTINGS.isAllowAccess()) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.webView.loadUrl(novelModel.getWebviewUrl(), this);
        }

        AppUtils.hideElementsByValidation(binding.rvSeasons, binding.commentView.getRoot());

        hideLoadingView(1000);
    }

    private void loadCheckedSeasons(List<SeasonModel> seasons) {
        // Runs on every emission of the stored checked seasons and copies dbId and the checked
        // flag onto the season with the same id. For example, seasons A and B with a stored B of
        // dbId 7 that is checked leave A as received and give B dbId 7 and checked true.
        // setupSeasons runs even when nothing is stored.
        seasonsViewModel.getCurrentSeasonsChecked().observe(this, checkeds -> {
            if(checkeds.size() > 0 ){
                for (SeasonModel seasonModel : seasons) {
                    for (SeasonModel modelChecked : checkeds) {
                        if(seasonModel.getId().equals(modelChecked.getId())){
                            seasonModel.setDbId(modelChecked.getDbId());
                            seasonModel.setChecked(modelChecked.isChecked());
                        }
                    }
                }
            }
            setupSeasons(seasons);
        });
    }

    private void setupSeasons(List<SeasonModel> list) {

        // An empty list hides the season list.
        binding.rvSeasons.setVisibility(list.size() == 0?View.GONE:View.VISIBLE);

        seasonsAdapter.setItemClickListener(new ItemClickListener<SeasonModel>() {
            @Override
            public void onItemClick(SeasonModel itemData) {
                startEpisodesActivity(novel, itemData);
            }

            @Override
            public void onToggleChecked(SeasonModel itemData, int position) {
                // When no login dialog is needed, the adapter row flips first, then the view model
                // stores the new state and the profile is reloaded.
                if(userUtils.isShowDialogLogin()) {
                    showDialogAlertToLogin();
                }else{
                    seasonsAdapter.onToggleChecked(itemData, position);
                    seasonsViewModel.onToggleChecked(itemData);

                    userViewModel.triggerProfileReloading();
                }
            }
        });

        // The same injected adapter is reused on every emission, and updateList swaps its
        // contents.
        seasonsAdapter.updateList(list);

        binding.rvSeasons.setAdapter(seasonsAdapter);
    }

    private void setupRecommendedNovels(List<ListNovelModel> list) {

        binding.relatedView.tvTitle.setText(R.string.recommended);

        // The title and the grid hide together when there are no recommendations, and the
        // load-more row is always hidden here. Clicking an item opens another details screen for
        // that novel.
        binding.relatedView.tvTitle.setVisibility(list.size() == 0?View.GONE:View.VISIBLE);
        binding.relatedView.rvNovels.setVisibility(list.size() == 0?View.GONE:View.VISIBLE);

        novelsAdapter.setItemClickListener(model -> startDetailsActivity(model, true));
        novelsAdapter.updateList(list);

        // Recommendations are laid out in a grid of three columns.
        binding.relatedView.rvNovels.setLayoutManager(new GridLayoutManager(this, 3));
        binding.relatedView.rvNovels.setAdapter(novelsAdapter);
        binding.relatedView.textLoadMore.getRoot().setVisibility(View.GONE);
    }

    /**
     * Called for the first load, for updateComments pushes, after a delete and after a post. Each
     * call builds a new CommentsAdapter and rebinds the load-more and write-comment clicks, so
     * they always use the latest model's title.
     */
    private void setupComments(CommentDetailModel model) {
        binding.commentView.tvTitle.setText(model.getTitle());
        // Load more is shown only when there is at least one comment.
        binding.commentView.textLoadMore.getRoot().setVisibility(model.getItems().isEmpty()?View.GONE:View.VISIBLE);

        CommentsAdapter commentsAdapter = new CommentsAdapter(this, model.getItems(), new com.zenverix.doramas.data.ItemClickListener<CommentModel>() {
            @Override
            public void onItemClick(CommentModel itemData, int position) {
            }

            @Override
            public void onDeleteClick(CommentModel commentModel, int position) {
                loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
                // Opens a loading dialog anchored at the bottom and hands the delete result to
                // commentResponseObserver, which closes it.
                novelsViewModel.deleteComment(commentModel.getId()).observe(DetailsActivity.this, commentResponseObserver);
            }
        });

        binding.commentView.rvComments.setAdapter(commentsAdapter);
        binding.commentView.textLoadMore.getRoot().setOnClickListener(v->{
            Bundle bundle = new Bundle();
            MoreTypeModel m = new MoreTypeModel();
            m.setTitle(model.getTitle());
            // novel's id must be a decimal long string, or Long.parseLong throws
            // NumberFormatException. The title and id reach CommentsActivity under the MORE_TYPE
            // key.
            m.setNovelId(Long.parseLong(novel.getId()));
            bundle.putSerializable("MORE_TYPE", m);
            startActivityWithBundleAndFadingTransition(bundle, CommentsActivity.class, false);
        });

        binding.commentView.edtComment.setOnClickListener(v->showDialogComment());
    }

    private void showDialogComment() {
        if(userUtils.isShowDialogLogin()){
            showDialogAlertToLogin();
        }else{
            // Each time a new sheet is shown, under a random UUID tag. Its callback redraws the
            // comments on success, shows a longer message on failure, and dismisses the sheet
            // either way.
            CommentBottomSheetDialogFragment fragment= CommentBottomSheetDialogFragment.newInstance(Long.parseLong(novel.getId()));
            fragment.setCallback(response -> {
                if(response.isSuccess()){
                    showMessage(response.getMessage());
                    setupComments(response.getComments());
                }else{
                    showLongMessage(response.getMessage());
                }
                fragment.dismiss();
            });
            fragment.show(getSupportFragmentManager(), UUID.randomUUID().toString());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.details_menu, menu);
        // The favorite state is read again from favoritesViewModel every time the menu is built,
        // so the icon matches the stored favorites. This relies on novel having been set by
        // initializeComponents.
        novel.setFavorited(favoritesViewModel.isFavorites(novel.getId()));
        changeFavoritedImageResource(menu.findItem(R.id.item_favorite), novel.isFavorited());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_favorite) {
            if(loading){
                showMessage(getString(R.string.loading_please));
            }else{
                if(userUtils.isShowDialogLogin()){
                    showDialogAlertToLogin();
                }else{
                    // The emitted value is the new favorite state. It is passed to
                    // novelsViewModel, shown in the icon, and followed by a profile reload.
                    favoritesViewModel.onToggleFavorites(novel).observe(this, favorited -> {
                        novelsViewModel.toggleFavorited(novel.getId(), favorited);
                        changeFavoritedImageResource(item, favorited);
                        userViewModel.triggerProfileReloading();
                    });
                }
            }

            // The favorite item is consumed whether it was blocked by loading, sent to login, or
            // toggled.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void changeFavoritedImageResource(MenuItem item, boolean favorited) {
        // Dark mode matters only for the filled icon, and the off icon is the same in both themes.
        if (favorited) {
            if (AppUtils.isDarkModActive(this))
                item.setIcon(R.drawable.ic_favorite_on_dark);
            else
                item.setIcon(R.drawable.ic_favorite_on_light);
        } else item.setIcon(R.drawable.ic_favorite_off);
    }
}
