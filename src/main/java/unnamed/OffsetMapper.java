/*
 * Declares four int-to-int mappings: forward, backward, start and end.
 */
package unnamed;

public interface OffsetMapper {
   int mapForward(int offset);

   int mapBackward(int offset);

   int mapStart(int offset);

   int mapEnd(int offset);
}
