/*
 * Holds the screen state as an immutable value: optional ProfileStats, three link strings, the
 * isAndroidTv flag and a BlastViewState. New states come from copy, which can replace only stats,
 * isAndroidTv and viewState and always carries the three links over from the source state. equals
 * and hashCode cover all six fields. A null stats equals another null stats and hashes as 0.
 */
package app.blast2;

import app.calendar.flows.Utils;

import kotlin.jvm.internal.Intrinsics;

import app.tasks.BooleanFormatUtils;

import kotlin.collections.EmptyList;

import ru.bramemex.aniblast.domain.models.stats.ProfileStats;

public final class BlastState {
    /**
     * Starting state: no stats yet, isAndroidTv false, and a view over Kotlin's empty list. The
     * three link strings are fixed here, and copy never changes them.
     */
    public static final BlastState DEFAULT =
            new BlastState(
                    null,
                    "https://pay.cloudtips.ru/p/00000000",
                    "https://4pda.to/forum/index.php?showtopic=0",
                    "https://t.me/example_channel",
                    false,
                    new BlastViewState(EmptyList.INSTANCE)
            );

    public final ProfileStats stats;
    public final String cloudtipsUrl;
    public final String pdaUrl;
    public final String telegramUrl;
    public final boolean isAndroidTv;
    public final BlastViewState viewState;

    /**
     * Stores the arguments as given, without null checks; copy adds checks for the links and
     * viewState.
     */
    public BlastState(ProfileStats profileStats,
                      String str,
                      String str2,
                      String str3,
                      boolean z,
                      BlastViewState blastViewState) {
        this.stats = profileStats;
        this.cloudtipsUrl = str;
        this.pdaUrl = str2;
        this.telegramUrl = str3;
        this.isAndroidTv = z;
        this.viewState = blastViewState;
    }

    // Bits 1, 16 and 32 of i make stats, isAndroidTv and viewState keep the current values.
    public static BlastState copy(BlastState blastState, ProfileStats profileStats, boolean z, BlastViewState blastViewState, int i) {
        // Example: i = 48 sets bits 16 and 32, so the new state takes profileStats from the
        // argument but keeps the old isAndroidTv and viewState. With i = 0 all three arguments are
        // used. Bits 2, 4 and 8 have no effect.
        if ((i & 1) != 0) {
            profileStats = blastState.stats;
        }

        if ((i & 16) != 0) {
            z = blastState.isAndroidTv;
        }

        if ((i & 32) != 0) {
            blastViewState = blastState.viewState;
        }

        // The links have no parameters and always come from blastState; these checks throw if the
        // source holds a null link.
        String str = blastState.cloudtipsUrl;
        Intrinsics.checkNotNullParameter(str, "cloudtipsUrl");
        String str2 = blastState.pdaUrl;
        Intrinsics.checkNotNullParameter(str2, "pdaUrl");
        String str3 = blastState.telegramUrl;
        Intrinsics.checkNotNullParameter(str3, "telegramUrl");
        // A null blastViewState throws here, so a caller passing null must set bit 32.
        // profileStats is not checked and may stay null.
        Intrinsics.checkNotNullParameter(blastViewState, "viewState");
        return new BlastState(profileStats, str, str2, str3, z, blastViewState);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object)
            return true;

        if (!(object instanceof BlastState))
            return false;

        BlastState blastState = (BlastState) object;
        // areEqual is null-safe, so two states that both have null stats pass this check.
        if (!Intrinsics.areEqual(this.stats, blastState.stats))
            return false;

        if (!Intrinsics.areEqual(this.cloudtipsUrl, blastState.cloudtipsUrl))
            return false;

        if (!Intrinsics.areEqual(this.pdaUrl, blastState.pdaUrl))
            return false;

        if (!Intrinsics.areEqual(this.telegramUrl, blastState.telegramUrl))
            return false;

        if (this.isAndroidTv != blastState.isAndroidTv)
            return false;

        if (!Intrinsics.areEqual(this.viewState, blastState.viewState))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        ProfileStats profileStats = this.stats;
        // Starts from the stats hash (0 when null) times 31 and folds in each link and isAndroidTv
        // through the helpers. It then adds viewState.items.hashCode(), which equals
        // viewState.hashCode(), so the hash stays consistent with equals.
        return this.viewState.items.hashCode() + Utils.hashBoolean(this.isAndroidTv, BooleanFormatUtils.hashString(this.telegramUrl, BooleanFormatUtils.hashString(this.pdaUrl, BooleanFormatUtils.hashString(this.cloudtipsUrl, (profileStats == null ? 0 : profileStats.hashCode()) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "BlastState(stats=" + this.stats + ", cloudtipsUrl=" + this.cloudtipsUrl + ", pdaUrl=" + this.pdaUrl + ", telegramUrl=" + this.telegramUrl + ", isAndroidTv=" + this.isAndroidTv + ", viewState=" + this.viewState + ")";
    }
}
