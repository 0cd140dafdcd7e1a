/*
 * Holds three optional walking values. DirectionsRequest sends each one as null when there is no
 * options object.
 */
package directions;

import com.google.gson.annotations.SerializedName;

/** Walking options sent with a directions request. */
public abstract class WalkingOptions {

  @SerializedName("walking_speed")
  public abstract Double getWalkingSpeed();

  @SerializedName("walkway_bias")
  public abstract Double getWalkwayBias();

  @SerializedName("alley_bias")
  public abstract Double getAlleyBias();
}
