/*
 * Singleton region type for the menu area, holding a label resource and an icon resource; all
 * MenuType instances are equal and share a fixed hash.
 */
package app.region;

public final class MenuType extends RegionType {
    public static final MenuType MENU = new MenuType(2131952045, 2131099736);

    public MenuType(int i, int i2) {
        super(i, i2);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MenuType;
    }

    public int hashCode() {
        return 1656626858;
    }

    public String toString() {
        return "Menu";
    }
}
