/*
 * Binds episode rows for the current season of the current novel: title, date, overview, vote
 * icons and counts, backdrop, checked mark, report and translate icons, an expandable description
 * and a watch-progress bar. Clicks are forwarded to the listener held by the base adapter. The
 * poster, title, checked and report handlers then call reloadItems. Callers push results back
 * through updateItem, updateOverview and onToggleChecked, which change the listed item in place
 * and notify its position. One-shot flags on the item let onBindViewHolder redraw only the vote
 * icons or the overview instead of the whole row, and the progress bar needs setKlPreferences to
 * be called before binding.
 */
package com.jalraren.brnovelas.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.TextViewUtils;
import com.jalraren.playerview.utils.KlPreferences;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.RowEpisodesItemBinding;

import javax.inject.Inject;

public class EpisodesAdapter extends BaseListAdapter<RowEpisodesItemBinding, EpisodeModel> {
    /**
     * Source of saved playback states; it stays null until setKlPreferences is called, and while
     * null setEpisodeProgress returns without touching the bar.
     */
    private KlPreferences klPreferences;
    private final ListNovelModel novelModel;
    private final SeasonModel seasonModel;

    private final SettingsModel settings;

    @Inject
    public EpisodesAdapter(DiffUtil.ItemCallback<EpisodeModel> callback, DataUtils dataUtils) {
        super(callback, dataUtils);
        // Novel, season and settings are read from DataUtils once, here; afterwards the adapter
        // uses these references, with the novel giving the fallback backdrop and the season id
        // prefixing each progress key.
        novelModel = dataUtils.getCurrentNovel();
        seasonModel = dataUtils.getCurrentSeason();

        settings = dataUtils.getSettings();
    }

    @Override
    protected RowEpisodesItemBinding makeViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowEpisodesItemBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListAdapter<RowEpisodesItemBinding, EpisodeModel>.BaseViewHolder holder, int position) {
        // An item carrying a one-shot action flag gets a partial redraw, and the flag is cleared
        // first so the next bind of this position is a full one.
        EpisodeModel model = list.get(position);
        if (model.isRatingAction()) {
            model.setRatingAction(false);
            updateActionImg(model.getRating().getUserVote(), holder.binding);
        } else if (model.isOverViewAction()) {
            model.setOverViewAction(false);
            setEpisodeOverView(model, holder.binding);
        } else {
            holder.bindView(model, position);
        }
    }

    public void setKlPreferences(KlPreferences klPreferences) {
        this.klPreferences = klPreferences;
    }

    @Override
    protected void bindView(RowEpisodesItemBinding binding, EpisodeModel model, int position) {
        binding.textTitle.setText(Html.fromHtml(model.getName()));
        binding.textDate.setText(Html.fromHtml(model.getDatedAt()));
        setEpisodeOverView(model, binding);

        updateActionImg(model.getRating().getUserVote(), binding);

        binding.txtLikeCount.setText(String.valueOf(model.getRating().getLikeCount()));
        binding.txtDislikeCount.setText(String.valueOf(model.getRating().getDeslikeCount()));

        binding.imgViewMore.setVisibility(model.isDetailsEnable() ? View.VISIBLE : View.GONE);
        binding.textDescription.setVisibility(TextUtils.isEmpty(model.getOverview()) ? View.GONE : View.VISIBLE);
        // An episode without its own backdrop shows the novel's backdrop, and that value is
        // written into the episode so later reads of it see a backdrop.
        if (TextUtils.isEmpty(model.getBackdrop())) {
            AppUtils.loadImageUrl(binding.imgPoster, novelModel.getBackdrop());
            model.setBackdrop(novelModel.getBackdrop());
        } else
            AppUtils.loadImageUrl(binding.imgPoster, model.getBackdrop());

        changeCheckedImageResource(binding.imgChecked, model.isChecked());

        // Poster and title both pass the episode to onItemClick; these handlers, like the checked
        // and report ones, call reloadItems even when no listener is set.
        binding.imgPoster.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onItemClick(model);
            reloadItems();
        });
        binding.textTitle.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onItemClick(model);
            reloadItems();
        });
        binding.imgChecked.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onEpisodeToggleClick(model, position);
            reloadItems();
        });
        binding.imgReport.setOnClickListener(v -> {
            if (clickListener != null) clickListener.onToggleReportedNovelClick(model, position);
            reloadItems();
        });
        // Expanding makes the description visible before fading it in; collapsing fades it out and
        // sets it GONE only when the 300 ms fade ends, while the arrow turns to 180 degrees or
        // back to 0.
        binding.imgViewMore.setOnClickListener(v -> {
            boolean isExpanded = model.isExpanded();

            if (isExpanded) {
                binding.viewDescription.animate()
                        .alpha(0f)
                        .setDuration(300)
                        .setInterpolator(new AccelerateDecelerateInterpolator())
                        .withEndAction(() -> binding.viewDescription.setVisibility(View.GONE));

                binding.imgViewMore.animate()
                        .rotation(0f)
                        .setDuration(300)
                        .setInterpolator(new AccelerateDecelerateInterpolator());
            } else {
                binding.viewDescription.setVisibility(View.VISIBLE);
                binding.viewDescription.animate()
                        .alpha(1f)
                        .setDuration(300)
                        .setInterpolator(new AccelerateDecelerateInterpolator());

                binding.imgViewMore.animate()
                        .rotation(180f)
                        .setDuration(300)
                        .setInterpolator(new AccelerateDecelerateInterpolator());
            }

            // The flag flips after the animations start, and updateViewMoreItems then collapses
            // every other open row, so after a click only this row can be expanded.
            model.setExpanded(!isExpanded);
            updateViewMoreItems(model);
        });

        // Recycled views keep the alpha and rotation of an earlier row, so the expanded state is
        // restored from the model on each bind; alpha is reset to 1 because a collapse leaves it
        // at 0.
        if (model.isExpanded()) {
            binding.viewDescription.setVisibility(View.VISIBLE);
            binding.viewDescription.setAlpha(1f);
            binding.imgViewMore.setRotation(180f);
        } else {
            binding.viewDescription.setVisibility(View.GONE);
            binding.imgViewMore.setRotation(0f);
        }

        // This only hides: with settings null or reporting enabled the icon keeps its current
        // visibility.
        if (settings != null && !settings.isReportEnable()) binding.imgReport.setVisibility(View.GONE);

        // The vote strings "like" and "deslike" are the same values updateActionImg matches when
        // it redraws the icons.
        binding.imgLike.setOnClickListener(view -> {
            clickListener.updateEpisodeLikeOrDeslikeClick(model, "like", position);
        });

        binding.imgDeslike.setOnClickListener(view -> {
            clickListener.updateEpisodeLikeOrDeslikeClick(model, "deslike", position);
        });

        binding.imgTranslate.setOnClickListener(v -> clickListener.onTranslateClick(model, position));

        setEpisodeProgress(binding, model);
    }

    /**
     * Walks the whole list with a manual index and collapses each other expanded item, compared
     * with equals, notifying its position with the item as payload. Example: with row 2 open and
     * row 5 clicked open, row 2 is set collapsed and notified at index 2.
     */
    private void updateViewMoreItems(EpisodeModel episodeModel) {
        int index = 0;
        for(EpisodeModel model : list){
            if(!model.equals(episodeModel) && model.isExpanded()){
                model.setExpanded(false);
                notifyItemChanged(index, model);
            }
            index++;
        }
    }

    /**
     * Draws both vote icons from the user's vote: "like" marks only like, "deslike" marks only
     * dislike, and null, empty or any other value unmarks both.
     */
    private void updateActionImg(String userVote, RowEpisodesItemBinding binding) {
        if (!TextUtils.isEmpty(userVote)) {
            if (userVote.equals("like")) {
                binding.imgLike.setImageResource(R.drawable.img_like_mark);
                binding.imgDeslike.setImageResource(R.drawable.img_deslike_unmark);
            } else if (userVote.equals("deslike")) {
                binding.imgDeslike.setImageResource(R.drawable.img_deslike_mark);
                binding.imgLike.setImageResource(R.drawable.img_like_unmark);
            } else {
                binding.imgDeslike.setImageResource(R.drawable.img_deslike_unmark);
                binding.imgLike.setImageResource(R.drawable.img_like_unmark);
            }
        } else {
            binding.imgDeslike.setImageResource(R.drawable.img_deslike_unmark);
            binding.imgLike.setImageResource(R.drawable.img_like_unmark);
        }
    }

    /**
     * Once an episode is translated the translate icon is disabled and drawn at half alpha, so a
     * disabled view no longer fires its click listener for that row.
     */
    private void setEpisodeOverView(EpisodeModel model, RowEpisodesItemBinding binding) {
        binding.imgTranslate.setEnabled(!model.isTranslated());
        binding.imgTranslate.setAlpha(model.isTranslated() ? 0.5f : 1.0f);
        TextViewUtils.setHtmlFormattedText(model.getOverview(), binding.textDescription);
    }

    private void setEpisodeProgress(@NonNull RowEpisodesItemBinding binding, EpisodeModel episode) {
        if (klPreferences == null) return;

        try {
            // The saved state is keyed by season id, an underscore and the episode name, so season
            // "12" and episode "Ep 3" give "12_Ep 3".
            KlPreferences.State state = klPreferences.getPreferencesState(seasonModel.getId().concat("_").concat(episode.getName()));
            if (state != null) {
                var duration = state.getDuration();
                var positionAux = state.getPosition();
                // Progress is position divided by one hundredth of the duration, in integer
                // division: duration 60000 and position 15000 give 15000 / 600 = 25. A duration
                // under 100 makes the divisor zero, and the ArithmeticException lands in the
                // catch, which hides the bar.
                var durationPercentAux = duration / 100L;
                var progressPercent = (int) (positionAux / durationPercentAux);
                binding.progress.setMax(100);
                // Zero progress, a missing state or any exception makes the bar INVISIBLE rather
                // than GONE, so it keeps its layout space.
                if (progressPercent > 0) {
                    binding.progress.setProgress(progressPercent);
                    binding.progress.setVisibility(View.VISIBLE);
                } else
                    binding.progress.setVisibility(View.INVISIBLE);
            } else
                binding.progress.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            binding.progress.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Flips the checked flag and rebinds that row in full.
     */
    public void onToggleChecked(EpisodeModel model, int position) {
        model.setChecked(!model.isChecked());
        notifyItemChanged(position);
    }

    /**
     * Rebinds every row, for changes not tied to a single position.
     */
    public void notifyItems() {
        notifyDataSetChanged();
    }

    /**
     * Copies only the rating into the listed item at position, which must be inside the list;
     * other fields of the listed item stay as they were.
     */
    public void updateItem(int position, EpisodeModel episodeModel) {
        list.get(position).setRating(episodeModel.getRating());
        notifyItemChanged(position, episodeModel);
    }

    /**
     * Sets overViewAction so the next bind of this row redraws only the overview and translate
     * icon, and marks the item translated, which disables that icon.
     */
    public void updateOverview(int position, EpisodeModel episodeModel) {
        list.get(position).setOverview(episodeModel.getOverview());
        list.get(position).setOverViewAction(true);
        list.get(position).setTranslated(true);
        notifyItemChanged(position, episodeModel);
    }
}
