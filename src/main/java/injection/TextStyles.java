package injection;

/**
 * The catalogue store's loader factory (app.di.TitleListLoaderFactory, the activity component's
 * ComponentRefY, id 53) under the name the catalogue's base casts its provider to; the second part
 * of its StyledTextBuilder (app.di.SectionFactory). It stood nowhere; written from that base.
 */
public interface TextStyles extends app.di.SectionFactory {
}
