/*
 * Produces the chapter flow for one manga. Each produce call builds a new ChapterLoadAction over
 * this provider and exposes its invoke function as a FlowWrapper, so the loader reads the use
 * cases, repository and manga info from these fields.
 */
package app.chapters;

import app.titles5.FlowHolder;
import app.titles5.DownloadRepositoryImpl;
import checks.Checks;
import core.ChaptersUseCase;
import kotlinx.coroutines.flow.Flow;
import flow.FlowWrapper;
import flow.FlowProducer;
import ru.bramemex.aniblast.domain.models.MangaInfo;

public final class MangaChaptersProvider implements FlowProducer {
    public final DownloadRepositoryImpl chapterRepository;
    public final ChaptersUseCase chaptersUseCase;
    public final MangaInfo mangaInfo;
    public final FlowHolder currentChaptersUseCase;

    /**
     * The repository and manga info are stored without a null check.
     */
    public MangaChaptersProvider(FlowHolder currentChaptersUseCase, ChaptersUseCase chaptersUseCase, DownloadRepositoryImpl chapterRepository, MangaInfo mangaInfo) {
        super();
        Checks.checkNotNullParameter(currentChaptersUseCase, "currentChaptersUseCase");
        Checks.checkNotNullParameter(chaptersUseCase, "chaptersUseCase");
        this.currentChaptersUseCase = currentChaptersUseCase;
        this.chaptersUseCase = chaptersUseCase;
        this.chapterRepository = chapterRepository;
        this.mangaInfo = mangaInfo;
    }

    @Override
    public final Flow produce() {
        // A fresh loader per call, so each produced flow gets its own loader instance.
        ChapterLoadAction collectorContinuation = new ChapterLoadAction(this);
        return new FlowWrapper(collectorContinuation.getInvoke());
    }
}
