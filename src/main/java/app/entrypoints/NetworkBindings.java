package app.entrypoints;

/**
 * An entry point of the activity-retained component (app.di.SingletonComponent implements it); its
 * accessors are gone from the build the code comes from, so it declares none. It stood nowhere.
 */
public interface NetworkBindings {
}
