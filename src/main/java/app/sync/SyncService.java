package app.sync;

/**
 * The selected categories' registry, app.favorites.ConcurrentRegistry (the app's provider 59), under
 * the name ScreenViewModelFactory case 4 casts it to (syncServiceProvider).
 */
public interface SyncService {
}
