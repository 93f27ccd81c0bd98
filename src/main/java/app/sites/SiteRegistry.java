package app.sites;

import E3.f_2;

import enums.b_2;

import ru.bramemex.aniblast.domain.models.Site;

public abstract class SiteRegistry {
  public static final b_2 sites;

  static {
    // Set once when the class loads, from the array of every Site constant in declaration order.
    b_2 entriesList = f_2.V(Site.values());
    sites = entriesList;
  }
}
