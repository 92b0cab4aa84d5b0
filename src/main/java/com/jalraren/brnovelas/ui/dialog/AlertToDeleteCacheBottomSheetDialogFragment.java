/*
 * Non-cancelable bottom sheet that refreshes local data from the user's server copy. With the
 * checkbox checked, it only downloads the details and writes them locally. Otherwise SyncDataTask
 * first collects local novel, season and episode flags plus player preference states off the main
 * thread, then syncDetails uploads them and, on success, the same download follows. UpdateDataTask
 * writes the downloaded data to local storage and dismisses after a short delay. A failed server
 * call shows its message, if any, and dismisses. Every dismissal notifies the optional
 * DialogDismissListener.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalraren.brnovelas.data.model.entity.DataSyncModel;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.EpisodeSyncModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.NovelSyncModel;
import com.jalraren.brnovelas.data.model.entity.PlayerSyncModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.model.entity.SeasonSyncModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.data.model.entity.UserDetailsModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SeasonsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.jalraren.playerview.utils.KlPreferences;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.BottomSheetAlertToDeleteCacheBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AlertToDeleteCacheBottomSheetDialogFragment extends Hilt_AlertToDeleteCacheBottomSheetDialogFragment<BottomSheetAlertToDeleteCacheBinding> {

    @Inject
    NovelsViewModel novelsViewModel;
    @Inject
    SeasonsViewModel seasonsViewModel;
    @Inject
    EpisodesViewModel episodesViewModel;
    @Inject
    UserViewModel userViewModel;
    @Inject
    DataUtils dataUtils;
    @Inject
    UserUtils userUtils;

    public static AlertToDeleteCacheBottomSheetDialogFragment newInstance(){
        return new AlertToDeleteCacheBottomSheetDialogFragment();
    }

    @NonNull
    @Override
    protected BottomSheetAlertToDeleteCacheBinding makeViewBinding() {
        return BottomSheetAlertToDeleteCacheBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, @Nullable Bundle savedInstanceState) {
        setupListeners();
    }

    private void setupListeners() {
        final SettingsModel settingsModel = dataUtils.getSettings();
        // The checkbox and message start from the saved settings on each open.
        binding.checkBox.setChecked(settingsModel.isCheckedCacheLogin());
        binding.tvMessage.setText(Html.fromHtml(settingsModel.getCheckedCacheMsg()));

        binding.tvBox.setOnClickListener(view -> {
            // performClick on the checkbox toggles it exactly as a direct tap would, so the text
            // works as part of the checkbox.
            binding.checkBox.performClick();
        });

        binding.btnAction.setOnClickListener(view -> {
            // Disabling the button stops a second press from starting a second sync chain while
            // one is running.
            binding.btnAction.setEnabled(false);
            binding.btnAction.setText(R.string.loading_please);

            // Checked means the upload is skipped, so the server copy overwrites local data
            // without first receiving local changes.
            if (binding.checkBox.isChecked()) {
                loadUserDetails();
            } else {
                new SyncDataTask().execute();
            }
        });

        // The user cannot close the sheet by back press or outside touch; only the code's own
        // dismiss calls end it.
        setCancelable(false);
    }

    /**
     * Observes with the fragment itself as lifecycle owner, whereas syncDetails uses the view
     * lifecycle owner. Each call registers a new observer on the LiveData returned by getDetails.
     */
    private void loadUserDetails() {
        userViewModel.getDetails().observe(this, response -> {
            if (response.isSuccess()){
                new UpdateDataTask(response.getDetails()).execute();
            } else {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    this.showMessage(response.getMessage());
                }
                dismiss();
            }
        });
    }

    /**
     * A successful upload is followed by a download, so local data ends up matching the server's
     * merged state.
     */
    private void syncDetails(DataSyncModel dataSyncModel) {
        userViewModel.syncDetails(dataSyncModel).observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccess()) {
                loadUserDetails();
            } else {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    this.showMessage(response.getMessage());
                }
                dismiss();
            }
        });
    }

    /**
     * Optional; when null, dismissal notifies no one.
     */
    private DialogDismissListener dialogDismissListener;

    public void setDialogDismissListener(DialogDismissListener dialogDismissListener) {
        this.dialogDismissListener = dialogDismissListener;
    }

    public interface DialogDismissListener{
        void onDismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after super.onDismiss on every dismissal path, including the failure branches and
        // the delayed dismiss after a successful update.
        if (dialogDismissListener != null) dialogDismissListener.onDismiss();
    }

    /**
     * Builds the upload snapshot off the main thread. An exception stops collection, nothing is
     * uploaded and the sheet closes.
     */
    private class SyncDataTask extends AsyncTask<String, String, DataSyncModel> {

        @Override
        protected DataSyncModel doInBackground(String... strings) {
            // Each local list maps to one sync entry per element. For example, 2 novels and 3
            // seasons give 2 NovelSyncModel and 3 SeasonSyncModel entries.
            DataSyncModel dataSyncModel = new DataSyncModel();

            try {
                List<ListNovelModel> allNovels = novelsViewModel.getAll();
                List<SeasonModel> allSeasons = seasonsViewModel.getAll();
                List<EpisodeModel> allEpisodes = episodesViewModel.getAll();
                // requireContext throws if the fragment is detached; that exception lands in the
                // catch below, so the task returns null.
                HashMap<String, KlPreferences.State> preferenceStates = KlPreferences.getInstance(requireContext()).getPreferencesStates();

                for (ListNovelModel novelModel : allNovels) {
                    dataSyncModel.getNovels().add(new NovelSyncModel(novelModel.getId(), novelModel.isFavorited(), novelModel.isVisited()));
                }

                for (SeasonModel seasonModel : allSeasons) {
                    dataSyncModel.getSeasons().add(new SeasonSyncModel(seasonModel.getId(), seasonModel.isChecked()));
                }

                for (EpisodeModel episodeModel : allEpisodes) {
                    // Episodes are sent keyed by season id and name rather than by their own id.
                    dataSyncModel.getEpisodes().add(new EpisodeSyncModel(episodeModel.getSeasonId(), episodeModel.getName(), episodeModel.isChecked()));
                }

                final Set<String> keySet = preferenceStates.keySet();
                // One PlayerSyncModel per stored preference key, carrying that key's State.
                for (String key : keySet){

                    dataSyncModel.getPlayers().add(new PlayerSyncModel(key, preferenceStates.get(key)));
                }

            } catch (Exception e){
                e.printStackTrace();
                return null;
            }

            return dataSyncModel;
        }

        @Override
        protected void onPostExecute(DataSyncModel dataSyncModel) {
            super.onPostExecute(dataSyncModel);
            // Null means collection failed, so the sheet closes without uploading.
            if (dataSyncModel == null) {
                dismiss();
                return;
            }
            syncDetails(dataSyncModel);
        }
    }

    private class UpdateDataTask extends AsyncTask<Void, String, Boolean> {

        /**
         * Details from a successful download; the task writes them locally.
         */
        private final UserDetailsModel details;

        public UpdateDataTask(UserDetailsModel details) {
            this.details = details;
        }

        @Override
        protected Boolean doInBackground(Void... avoid) {
            // A failure in any Room update skips the later ones. The inner try keeps a
            // player-state failure from affecting the Room writes already done.
            try {
                novelsViewModel.updateRoomNovels(details.getNovels());
                seasonsViewModel.updateRoomSeasons(details.getSeasons());
                episodesViewModel.updateRoomEpisodes(details.getEpisodes());

                try {
                    final List<PlayerSyncModel> preferencesSync = details.getPlayers();
                    for (PlayerSyncModel syncModel : preferencesSync) {
                        // Entries with a null state are skipped, so existing local preferences for
                        // those keys stay unchanged.
                        if (syncModel.getState() != null) {
                            KlPreferences.getInstance(requireContext()).setPreferencesState(syncModel.getState(), syncModel.getPreferenceKey());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The result is always true and onPostExecute does not read it, so the sheet closes
            // even when the writes failed.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // The sheet is dismissed 500 ms later on the main looper.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 500);
        }
    }
}
