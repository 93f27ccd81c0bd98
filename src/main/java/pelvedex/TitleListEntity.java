/*
 * Immutable record of a title list: its id, the TitleType it holds, a name, a kind, a creation
 * time and a sort order. The constructor requires titleType, name and kind to be non-null. equals
 * compares all six fields, titleType by reference. hashCode folds them in declaration order with
 * 31 as the factor.
 */
package pelvedex;

import checks.Checks;
import datautil.DataClassHelper;
import formatting.FormatHelper;
import hashing.HashHelper;

import ru.bramemex.aniblast.domain.models.TitleType;

public final class TitleListEntity {
    public final long id;
    public final TitleType titleType;
    public final String name;
    public final String kind;
    public final long createdAt;
    public final int sortOrder;

    /**
     * createdAt and sortOrder are stored as given, with no range checks, and kind is not checked
     * against any set of values.
     */
    public TitleListEntity(long id, TitleType titleType, String name, String kind, long createdAt, int sortOrder) {
        Checks.checkParameter(titleType, "titleType");
        Checks.checkParameter(name, "name");
        Checks.checkParameter(kind, "kind");
        this.id = id;
        this.titleType = titleType;
        this.name = name;
        this.kind = kind;
        this.createdAt = createdAt;
        this.sortOrder = sortOrder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleListEntity)) {
            return false;
        }
        TitleListEntity titleListEntity = (TitleListEntity) obj;
        return this.id == titleListEntity.id && this.titleType == titleListEntity.titleType && Checks.areEqual(this.name, titleListEntity.name) && Checks.areEqual(this.kind, titleListEntity.kind) && this.createdAt == titleListEntity.createdAt && this.sortOrder == titleListEntity.sortOrder;
    }

    @Override
    public final int hashCode() {
        // The id hash is multiplied by 31, the titleType hash is added, and the sum is multiplied
        // by 31 again. The helpers then mix in name, kind and createdAt, and sortOrder is added
        // last without a multiply.
        return Integer.hashCode(this.sortOrder) + FormatHelper.mixLong(this.createdAt, HashHelper.mixString(this.kind, HashHelper.mixString(this.name, (this.titleType.hashCode() + (Long.hashCode(this.id) * 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TitleListEntity(id=");
        sb.append(this.id);
        sb.append(", titleType=");
        sb.append(this.titleType);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", sortOrder=");
        return DataClassHelper.closeWithInt(sb, this.sortOrder, ")");
    }
}
