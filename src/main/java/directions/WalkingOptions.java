package directions;

import j8.b_2;

/** Walking options sent with a directions request. */
public abstract class WalkingOptions {

  /**
   * createCall and createPostCall send these three values as separate arguments.
   */
  @b_2("walking_speed")
  public abstract Double getWalkingSpeed();

  @b_2("walkway_bias")
  public abstract Double getWalkwayBias();

  @b_2("alley_bias")
  public abstract Double getAlleyBias();
}
