/*
 * Adds no state or behaviour to TitleFilterState; it only passes a title type and an event filter
 * to that constructor.
 */
package app.chronology2;

import app.filters.EventFilter;

import app.titles5.TitleFilterState;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleContext extends TitleFilterState {
    public TitleContext(TitleType type, EventFilter eventFilter) {
        super(type, eventFilter);
    }
}
