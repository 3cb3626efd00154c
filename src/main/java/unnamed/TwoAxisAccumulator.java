package unnamed;

public final class TwoAxisAccumulator {
   public final Axis xAxis = new Axis();
   public final Axis yAxis = new Axis();
   public long timestamp;

   /**
    * j is the sample time. Both axes receive the same time for the same sample.
    */
   public final void addSample(long j, long j2) {
      // TextFieldGestureBlock packs two floats: x in the high 32 bits, y in the low 32 bits
      float fIntBitsToFloat = Float.intBitsToFloat((int)(j2 >> 32));
      this.xAxis.add(fIntBitsToFloat, j);
      // Masking keeps the low 32 bits without sign extension, so y is decoded from its own bits.
      float fIntBitsToFloat2 = Float.intBitsToFloat((int)(j2 & 4294967295L));
      this.yAxis.add(fIntBitsToFloat2, j);
   }
}
