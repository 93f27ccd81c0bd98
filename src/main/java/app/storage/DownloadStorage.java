package app.storage;

/**
 * The download dispatcher (app.download.DownloadDispatcher, AppComponent's provider 57) under the name
 * the downloaded list's reducer takes it by (app.ui.screens.ScreenViewModelFactory case 3). It stood
 * nowhere; written from that case.
 */
public interface DownloadStorage {
}
