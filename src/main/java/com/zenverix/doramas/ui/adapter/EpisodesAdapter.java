/*
 * Lists a season's episodes with title, HTML description, backdrop, a watched check icon, a report
 * icon, an expand arrow and a playback progress bar. Binding reads shared state from
 * DataInstanceUtils: the current novel's backdrop as a fallback image, the current season's id for
 * the progress key, and SETTINGS for the report icon and reloads. Taps on the poster, check and
 * report icons go through interstitial click wrappers to the inherited clickListener, then call
 * reloadItems. Expanding one description collapses any other open one. setKlPreferences must be
 * called before progress can show.
 */
package com.zenverix.doramas.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import com.zenverix.doramas.data.model.entity.EpisodeModel;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.databinding.RowEpisodesItemBinding;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;
import com.zenverix.doramas.ui.monetization.InterstitialClickListener;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.playerview.utils.KlPreferences;

import javax.inject.Inject;

public class EpisodesAdapter extends BaseListAdapter<RowEpisodesItemBinding, EpisodeModel> {

    private final Activity activity;
    /**
     * Optional; while null, setEpisodeProgress leaves the progress bar untouched.
     */
    private KlPreferences klPreferences;

    @Inject
    public EpisodesAdapter(DiffUtil.ItemCallback<EpisodeModel> callback, Activity activity) {
        super(callback);
        this.activity = activity;
    }

    @Override
    protected RowEpisodesItemBinding makeViewBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        // Uses the cached field, which is the same inflater the base class passes in.
        return RowEpisodesItemBinding.inflate(this.layoutInflater, parent, false);
    }

    public void setKlPreferences(KlPreferences klPreferences) {
        this.klPreferences = klPreferences;
    }

    @Override
    protected void bindView(RowEpisodesItemBinding rowItemBinding, EpisodeModel episodeModel, int i) {

        rowItemBinding.textTitle.setText(Html.fromHtml(episodeModel.getName()));
        rowItemBinding.textDescription.setText(Html.fromHtml(episodeModel.getOverview()));

        // With no backdrop of its own, the episode borrows the current novel's backdrop and keeps
        // it, so later binds take the else branch. CURRENT_NOVEL_MODEL must be set in that case.
        if (TextUtils.isEmpty(episodeModel.getBackdrop())) {
            AppUtils.loadImageUrl(rowItemBinding.imgPoster, DataInstanceUtils.CURRENT_NOVEL_MODEL.getBackdrop());
            episodeModel.setBackdrop(DataInstanceUtils.CURRENT_NOVEL_MODEL.getBackdrop());
        } else {
            AppUtils.loadImageUrl(rowItemBinding.imgPoster, episodeModel.getBackdrop());
        }
        changeCheckedImageResource(rowItemBinding.imgChecked, episodeModel.isChecked());

        rowItemBinding.imgPoster.setOnClickListener(
                new InterstitialClickListener(activity, v -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(episodeModel);
                    }
                    reloadItems();
                })
        );

        // Title and description taps replay the poster click, so all three share one
        // interstitial-wrapped action.
        rowItemBinding.textTitle.setOnClickListener(v -> rowItemBinding.imgPoster.performClick());
        rowItemBinding.textDescription.setOnClickListener(v -> rowItemBinding.imgPoster.performClick());

        rowItemBinding.imgChecked.setOnClickListener(
                new DelayInterstitialClickListener(activity, v -> {
                    if (clickListener != null) {
                        clickListener.onToggleChecked(episodeModel, i);
                    }
                    reloadItems();
                })
        );

        rowItemBinding.imgReport.setOnClickListener(
                new InterstitialClickListener(activity, v -> {
                    if (clickListener != null) {
                        clickListener.onToggleReported(episodeModel, i);
                    }
                    reloadItems();
                })
        );

        // Animates this row directly instead of rebinding it; only the other rows are refreshed,
        // by updateViewMoreItems.
        rowItemBinding.imgViewMore.setOnClickListener(v -> {
            if (episodeModel.isExpanded()) {
                rowItemBinding.textDescription.animate().alpha(0f).setDuration(300)
                        .withEndAction(() -> rowItemBinding.textDescription.setVisibility(View.GONE));
                rowItemBinding.imgViewMore.animate().rotation(0f).setDuration(300);
            } else {
                rowItemBinding.textDescription.setAlpha(0f);
                rowItemBinding.textDescription.setVisibility(View.VISIBLE);
                rowItemBinding.textDescription.animate().alpha(1f).setDuration(300);
                rowItemBinding.imgViewMore.animate().rotation(180f).setDuration(300);
            }

            // Flipped after the branch above, which read the old state.
            episodeModel.setExpanded(!episodeModel.isExpanded());
            updateViewMoreItems(episodeModel);
        });

        // Restores the expanded state without animation whenever the row is bound or rebound.
        if (episodeModel.isExpanded()) {
            rowItemBinding.textDescription.setVisibility(View.VISIBLE);
            rowItemBinding.textDescription.setAlpha(1f);
            rowItemBinding.imgViewMore.setRotation(180f);
        } else {
            rowItemBinding.textDescription.setVisibility(View.GONE);
            rowItemBinding.textDescription.setAlpha(0f);
            rowItemBinding.imgViewMore.setRotation(0f);
        }

        // Hidden only when settings are loaded and reporting is off.
        if (DataInstanceUtils.SETTINGS != null && !DataInstanceUtils.SETTINGS.isReportEnable()) {
            rowItemBinding.imgReport.setVisibility(View.GONE);
        }

        setEpisodeProgress(rowItemBinding, episodeModel);

    }

    /**
     * Collapses every other expanded episode (compared with equals) and rebinds it with the
     * episode as payload. index tracks positions in list: opening the episode at position 2 while
     * the one at 5 is expanded collapses and notifies only position 5.
     */
    private void updateViewMoreItems(EpisodeModel epModel) {
        int index = 0;
        for (EpisodeModel episode : list) {
            if (!episode.equals(epModel) && episode.isExpanded()) {
                episode.setExpanded(false);
                notifyItemChanged(index, episode);
            }
            index++;
        }
    }

    private void setEpisodeProgress(RowEpisodesItemBinding binding, EpisodeModel episodeModel) {

        if (klPreferences == null) return;

        try {
            // The key is the current season's id, an underscore, then the episode name.
            String key = DataInstanceUtils.CURRENT_SEASON_MODEL.getId().concat("_").concat(episodeModel.getName());
            KlPreferences.State state = klPreferences.getPreferencesState(key);
            if (state != null) {
                // Percent is position divided by one hundredth of the duration: a duration of
                // 3,600,000 and a position of 900,000 give 36,000 and then 25. A duration under
                // 100 makes that hundredth 0, so the division throws and the catch below hides the
                // bar.
                long percentDuration = state.getDuration() / 100;
                int percent = (int) (state.getPosition() / percentDuration);
                binding.progress.setMax(100);
                // A result of 0 hides the bar with INVISIBLE, which keeps its space in the layout.
                if (percent > 0) {
                    binding.progress.setProgress(percent);
                    binding.progress.setVisibility(View.VISIBLE);
                } else {
                    binding.progress.setVisibility(View.INVISIBLE);
                }
                return;
            }
            // No saved state exists for this episode.
            binding.progress.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            // Any failure, including a missing current season model or a zero divisor, just hides
            // the bar.
            binding.progress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Flips the checked flag in the model and rebinds just that position so the icon follows.
     */
    public void onToggleChecked(EpisodeModel episodeModel, int i) {
        episodeModel.setChecked(!episodeModel.isChecked());
        notifyItemChanged(i);
    }

    /**
     * Full redraw for callers outside the adapter.
     */
    public void notifyItems() {
        notifyDataSetChanged();
    }
}
