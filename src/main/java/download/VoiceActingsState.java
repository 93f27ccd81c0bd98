package download;

import java.util.List;
import java.util.Map;

import ru.bramemex.aniblast.domain.models.VideoQuality;

/**
 * Resolution result listing the voice acting names with the qualities of each, plus a name and
 * description. The list and the map are passed through i5.f_2.s; name and description are stored
 * without that call. The getters return the stored list and map objects themselves.
 */
public final class VoiceActingsState extends ResolveResult {
    public final List<String> voiceActings;
    public final Map<String, List<VideoQuality>> qualitiesByVoiceActing;
    public final String name;
    public final String description;

    public VoiceActingsState(String name, String description, List<String> voiceActings, Map<String, List<VideoQuality>> qualitiesByVoiceActing) {
        super();
        i5.f_2.s(voiceActings, "voiceActings");
        i5.f_2.s(qualitiesByVoiceActing, "qualitiesByVoiceActing");
        this.voiceActings = voiceActings;
        this.qualitiesByVoiceActing = qualitiesByVoiceActing;
        this.name = name;
        this.description = description;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Map<String, List<VideoQuality>> getQualitiesByVoiceActing() {
        return this.qualitiesByVoiceActing;
    }

    public final List<String> getVoiceActings() {
        return this.voiceActings;
    }
}
