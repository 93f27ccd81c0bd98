package app.chronology;

import app.filters.EventFilter;

import app.titles5.TitleFilterState;

import ru.bramemex.aniblast.domain.models.TitleType;

/**
 * Title filter state for a single title type.
 */
public final class TitleListItem2 extends TitleFilterState {

    /**
     * Adds no state or behaviour. The type and filter pass straight to TitleFilterState.
     */
    public TitleListItem2(TitleType type, EventFilter eventFilter) {
        super(type, eventFilter);
    }
}
