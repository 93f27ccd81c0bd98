package app.titles;

/**
 * The favourite filters' narrowing (repositories.TitleRepository) under the name ScreenViewModelFactory
 * case 4 takes it by (ActivityComponent.titleRepository).
 */
public class TitleRepository extends repositories.TitleRepository {
}
