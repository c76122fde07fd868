package app.button;

/** CornerShapes defines the shape of each corner of a rectangle. */
public final class CornerShapes {
  public static final K5.a_2 NO_CORNER = new K5.a_2(0.0F);
  public final K5.c_2 topLeft;
  public final K5.c_2 topRight;
  public final K5.c_2 bottomLeft;
  public final K5.c_2 bottomRight;

  /**
   * The parameters are ordered topLeft, bottomRight, topRight, bottomLeft, and callers must pass
   * corners in this order.
   */
  public CornerShapes(K5.c_2 topLeft, K5.c_2 bottomRight, K5.c_2 topRight, K5.c_2 bottomLeft) {
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
  }
}
