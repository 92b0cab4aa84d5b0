/*
 * Shows an update's title and message in a bottom sheet, downloads the APK over HTTP on one
 * background thread, then launches the system installer for the saved file. The retry button's
 * listener resets the state and calls startDownload, which checks the network and URL, picks a
 * target file and hands downloadApk to the executor. The worker thread reports back only by
 * posting to mainHandler, whose callbacks touch the binding. isDownloading is shared by both
 * threads: clearing it stops the read loop and keeps a late failure from posting an error. While a
 * download runs the sheet cannot be cancelled; completion and showError restore the model's
 * cancelable setting.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.jalraren.brnovelas.data.model.entity.UpdateModel;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.zenverix.doramas.databinding.DialogApkDownloadBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ApkDownloadBottomSheetDialogFragment extends Hilt_ApkDownloadBottomSheetDialogFragment<DialogApkDownloadBinding> {

    private static final String ARG_UPDATE_MODEL = "ARG_UPDATE_MODEL";
    private static final int BUFFER_SIZE = 8192;
    /**
     * Timeouts are in milliseconds: 15 s to connect and 30 s of silence between reads before the
     * connection throws.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    private static final int READ_TIMEOUT = 30000;

    private Handler mainHandler;
    private ExecutorService executorService;
    private UpdateModel updateModel;
    private File apkFile;
    /**
     * Set in startDownload and cleared by showError, resetDownloadState and onDestroy; it is
     * volatile because the worker thread reads it after every chunk.
     */
    private volatile boolean isDownloading = false;

    /**
     * The cancelable flag is taken from the model here, and the model travels in the arguments
     * Bundle, so initializeUi finds it again after the fragment is recreated.
     */
    public static ApkDownloadBottomSheetDialogFragment newInstance(UpdateModel updateModel) {
        ApkDownloadBottomSheetDialogFragment fragment = new ApkDownloadBottomSheetDialogFragment();
        fragment.setCancelable(updateModel.isCancelable());
        Bundle args = new Bundle();
        args.putSerializable(ARG_UPDATE_MODEL, updateModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogApkDownloadBinding makeViewBinding() {
        return DialogApkDownloadBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        // Both the executor and the handler are created here and released in onDestroy;
        // startDownload depends on them, so it cannot run before initializeUi.
        executorService = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());

        if (getArguments() != null) {
            updateModel = (UpdateModel) getArguments().getSerializable(ARG_UPDATE_MODEL);
        }

        if(updateModel != null) {
            // Title and message are parsed as HTML, so markup in the model is rendered rather than
            // shown as text.
            binding.txtTitle.setText(Html.fromHtml(updateModel.getTitle()));
            binding.txtMessage.setText(Html.fromHtml(updateModel.getMessage()));
        }

        binding.btnRetry.setOnClickListener(v -> {
            resetDownloadState();
            startDownload();
        });

        binding.btnWebDownload.setOnClickListener(v -> openWebDownload());

        if(updateModel.isCenterText()) binding.txtMessage.setGravity(Gravity.CENTER);
        // Status, bar and percentage stay hidden until startDownload calls toggleProgress(true).
        toggleProgress(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag first makes a running loop throw on its next chunk, and because the
        // catch checks the flag, no error is posted. shutdownNow interrupts the worker, and
        // removeCallbacksAndMessages(null) drops any UI updates still queued.
        isDownloading = false;
        if (executorService != null) executorService.shutdownNow();
        if (mainHandler != null) mainHandler.removeCallbacksAndMessages(null);
    }

    private void startDownload() {
        if (!isNetworkAvailable()) {
            showError("Sem conexão com a internet", true);
            return;
        }

        if(updateModel == null || updateModel.getDownloadUrl() == null){
            showError("Url inválida para download", true);
            return;
        }

        // From here until completion or an error, the retry and web buttons are hidden and the
        // user cannot dismiss the sheet.
        isDownloading = true;
        binding.btnRetry.setVisibility(View.GONE);
        binding.btnWebDownload.setVisibility(View.GONE);
        setCancelable(false);
        toggleProgress(true);

        binding.txtStatus.setText("Preparando download...");
        binding.progressBar.setProgress(0);
        binding.txtPercentage.setText("0%");

        // Example: a versionName of beta gives beta.apk; with no version name, every download
        // reuses update.apk.
        String fileName = updateModel.getVersionName() != null ? updateModel.getVersionName()+".apk" : "update.apk";
        try {
            // The file is chosen on the main thread because createApkFile calls requireContext;
            // any existing file with that name is deleted there.
            apkFile = createApkFile(fileName);
        } catch (IOException e) {
            showError("Falha ao criar arquivo: "+e.getMessage(), true);
            return;
        }

        // The single-thread executor runs downloads one after another, never in parallel.
        executorService.execute(() -> downloadApk(updateModel.getDownloadUrl(), apkFile));
    }

    private void toggleProgress(boolean isLoading) {
        binding.txtStatus.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.txtPercentage.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void showActionButtons() {
        binding.btnRetry.setVisibility(View.VISIBLE);
        binding.btnWebDownload.setVisibility(View.VISIBLE);
    }

    private void downloadApk(String urlString, File file) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;

        try {
            URL url = new URL(urlString);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            // Asking for an uncompressed body keeps Content-Length equal to the bytes actually
            // read, and the percentage below depends on that.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.connect();

            int statusCode = connection.getResponseCode();
            // Any status other than 200 becomes an IOException and is reported through the catch
            // below.
            if (statusCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Server returned HTTP " + statusCode + " " + connection.getResponseMessage());
            }

            // getContentLength returns -1 when the server sends no length, which later switches
            // the bar to indeterminate.
            long fileSize = connection.getContentLength();
            inputStream = connection.getInputStream();
            outputStream = new FileOutputStream(file);

            byte[] buffer = new byte[BUFFER_SIZE];
            int bytesRead;
            long downloadedSize = 0;
            long lastUpdateTime = System.currentTimeMillis();

            updateStatus("Baixando...", 0);

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                // The flag is checked each time a read returns, so a cancel takes effect within
                // one chunk.
                if (!isDownloading) throw new IOException("Download cancelado!");

                outputStream.write(buffer, 0, bytesRead);
                downloadedSize += bytesRead;

                // Limita as atualizações da interface a uma a cada 250 ms
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastUpdateTime > 250) {
                    int progress;
                    if (fileSize > 0) {
                        // Multiplying before dividing keeps integer precision, and long arithmetic
                        // keeps the product from overflowing. Example: 3,145,728 of 12,582,912
                        // bytes gives 314,572,800 / 12,582,912 = 25.
                        progress = (int) ((downloadedSize * 100) / fileSize);
                    } else {
                        progress = -1;
                    }
                    updateProgress(progress, downloadedSize, fileSize);
                    lastUpdateTime = currentTime;
                }
            }

            // Forces a final 100% regardless of the 250 ms throttle or an unknown size, using the
            // received byte count as the total.
            updateProgress(100, downloadedSize, downloadedSize);

            // Runs on the main thread: the sheet becomes cancelable again, retry and web download
            // are offered again, and the installer is launched.
            mainHandler.post(() -> {
                binding.txtStatus.setText("Download concluído!");
                setCancelable(updateModel.isCancelable());
                showActionButtons();
                installApk(file);
            });

        } catch (Exception e) {
            // The flag is false after onDestroy or a cancel, so only failures of a live download
            // reach the user.
            if (isDownloading) showError("Falha ao baixar: " + e.getMessage(), true);
        } finally {
            try {
                // Streams are closed before disconnecting; a close failure is ignored because the
                // download outcome is already settled.
                if (outputStream != null) outputStream.close();
                if (inputStream != null) inputStream.close();
            } catch (IOException ignored) {}
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Always sets the status text; a negative progress switches the bar to indeterminate and
     * leaves the percentage unchanged.
     */
    private void updateStatus(final String status, final int progress) {
        mainHandler.post(() -> {
            binding.txtStatus.setText(status);
            if (progress >= 0) {
                binding.progressBar.setIndeterminate(false);
                binding.progressBar.setProgress(progress);
                binding.txtPercentage.setText(progress + "%");
            } else {
                binding.progressBar.setIndeterminate(true);
            }
        });
    }

    /**
     * Posted to the main thread because the worker calls it. The size text appears only when both
     * counts are positive; for example, 1,572,864 of 3,145,728 bytes shows 1.5 MB / 3.0 MB.
     */
    private void updateProgress(final int progress, final long downloaded, final long total) {
        mainHandler.post(() -> {
            if (progress >= 0) {
                binding.progressBar.setIndeterminate(false);
                binding.progressBar.setProgress(progress);
                binding.txtPercentage.setText(progress + "%");
                if (downloaded > 0 && total > 0) {
                    String downloadedStr = formatFileSize(downloaded);
                    String totalStr = formatFileSize(total);
                    binding.txtStatus.setText(String.format("Baixando... %s / %s", downloadedStr, totalStr));
                }
            } else {
                binding.progressBar.setIndeterminate(true);
                binding.txtStatus.setText("Baixando...");
            }
        });
    }

    /**
     * Posts to the main thread, so both the worker and installApk can call it. Clearing
     * isDownloading here lets a later retry start again, and the web button appears only when the
     * model has a web URL.
     */
    private void showError(String message, boolean showRetry) {
        mainHandler.post(() -> {
            isDownloading = false;
            binding.txtStatus.setText(message);
            binding.progressBar.setProgress(0);
            binding.txtPercentage.setText("");
            setCancelable(updateModel.isCancelable());
            if (showRetry) binding.btnRetry.setVisibility(View.VISIBLE);
            if (updateModel != null && updateModel.getWebUrl() != null)
                binding.btnWebDownload.setVisibility(View.VISIBLE);
            binding.btnRetry.setText("TENTE DE NOVO");
        });
    }

    /**
     * Called on the main thread just before startDownload in the retry listener; it hides both
     * buttons until a new result shows them again.
     */
    private void resetDownloadState() {
        isDownloading = false;
        binding.progressBar.setProgress(0);
        binding.txtPercentage.setText("0%");
        binding.btnRetry.setVisibility(View.GONE);
        binding.btnWebDownload.setVisibility(View.GONE);
    }

    private void openWebDownload() {
        if (updateModel != null && updateModel.getWebUrl() != null) {
            AppUtils.startUrl(getContext(), updateModel.getWebUrl());
            // A non-cancelable update keeps the sheet open after the browser is launched.
            if (updateModel.isCancelable()) dismiss();
        }
    }

    private void installApk(File file) {
        try {
            Context context = requireContext();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri apkUri;

            // From API 24 a file URI cannot be passed to another app, so FileProvider builds a
            // content URI under the package name plus .provider, and the installer is granted read
            // permission. getUriForFile throws if no provider with that authority covers the file,
            // and the catch below handles that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                apkUri = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".provider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                apkUri = Uri.fromFile(file);
            }

            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } catch (Exception e) {
            // The failure is shown both in the sheet's status line and as a separate app message.
            showError("Falha ao instalar o APK: " + e.getMessage(), true);
            AppUtils.showErrorMessage(getContext(), "Falha ao instalar o APK: " + e.getMessage());
        }
    }

    private File createApkFile(String fileName) throws IOException {
        try {
            File downloadDir;

            // From Android 10 the app's own external Downloads folder is used; earlier versions
            // use the public Downloads folder only when write permission is held. Each branch
            // falls back to files/downloads in internal storage when external storage is
            // unavailable, and falls back again if the folder cannot be created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                downloadDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (downloadDir == null)
                    downloadDir = new File(requireContext().getFilesDir(), "downloads");
            } else {
                if (hasStoragePermission()) {
                    downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                } else {
                    downloadDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    if (downloadDir == null)
                        downloadDir = new File(requireContext().getFilesDir(), "downloads");
                }
            }

            if (!downloadDir.exists() && !downloadDir.mkdirs()) {
                downloadDir = new File(requireContext().getFilesDir(), "downloads");
                if (!downloadDir.exists() && !downloadDir.mkdirs())
                    throw new IOException("Falha ao criar diretorio de downloads");
            }

            File apkFile = new File(downloadDir, fileName);
            // A file left over from an earlier attempt with the same name is removed first.
            if (apkFile.exists()) apkFile.delete();

            return apkFile;

        } catch (Exception e) {
            // Any failure, including requireContext on a detached fragment, is rethrown as an
            // IOException for startDownload to report.
            throw new IOException("Falha ao criar arquivo: " + e.getMessage());
        }
    }

    private boolean hasStoragePermission() {
        // Before API 23 permissions are granted at install time, so the check passes.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (connectivityManager == null) return false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Connecting also counts as available, so a network that is still coming up passes the
            // check.
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        } else {
            @SuppressWarnings("deprecation")
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        }
    }

    private String formatFileSize(long bytes) {
        if (bytes <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit index is the whole part of log base 1024 of bytes. Example: 1,572,864 gives
        // 2.06, so index 2, size 1.5 and "1.5 MB"; 1023 gives index 0 and "1023.0 B".
        int unitIndex = (int) (Math.log10(bytes) / Math.log10(1024));
        double size = bytes / Math.pow(1024, unitIndex);
        return String.format("%.1f %s", size, units[unitIndex]);
    }
}
