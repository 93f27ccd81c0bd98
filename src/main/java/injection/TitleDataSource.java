package injection;

/**
 * The catalogue's view-model factory (app.di.TitleListFactory, the activity component's
 * ComponentRefI, id 33) under the name the catalogue's base casts its provider to. It stood nowhere;
 * written from that base.
 */
public interface TitleDataSource {
}
