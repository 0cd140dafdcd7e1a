package ads;

/**
 * Only c is overridden, and its body is empty, so errors passed to it are dropped.
 */
public final class EmptyAdListener extends f3.c_2 {
  public EmptyAdListener() {
  }

  @Override
  public final void c(f3.i_2 adError) {
  }

}
