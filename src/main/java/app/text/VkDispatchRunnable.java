/*
 * Defers a static vk2 call on the stored owner until run. Mode 0 calls vk2.a, mode 1 calls vk2.c,
 * and any other mode, negative ones included, calls vk2.b.
 */
package app.text;

import yads.vk2;

public final class VkDispatchRunnable implements Runnable {
    public final int mode;
    public final vk2 owner;

    public VkDispatchRunnable(vk2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        vk2 owner = this.owner;
        switch (mode) {
            case 0:
                vk2.a(owner);
                return;
            case 1:
                vk2.c(owner);
                return;
            default:
                vk2.b(owner);
                return;
        }
    }
}
