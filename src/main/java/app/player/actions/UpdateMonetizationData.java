/*
 * Effect pairing a string id, which the constructor passes to i5.f_2.s, with monetization data
 * that may be null. Both fields take part in equality and hashing.
 */
package app.player.actions;

import ru.bramemex.aniblast.advertising.models.MonetizationData;

public final class UpdateMonetizationData implements Effect {

    public final String id;
    public final MonetizationData data;

    public UpdateMonetizationData(String id, MonetizationData data) {
        i5.f_2.s(id, "id");
        this.id = id;
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateMonetizationData)) return false;
        UpdateMonetizationData other = (UpdateMonetizationData) o;
        return i5.f_2.c(id, other.id) && i5.f_2.c(data, other.data);
    }

    @Override
    public final int hashCode() {
        // A null data adds 0, leaving id.hashCode() * 31 as the hash.
        return (id.hashCode() * 31) + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        return "UpdateMonetizationData(id=" + id + ", data=" + data + ")";
    }
}
