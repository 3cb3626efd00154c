/*
 * Holds a float array with a kind tag, and turns SVG-style path strings into lists of path command
 * objects. parsePathData walks the string one command letter at a time. It reads the numbers after
 * each letter into the values array of the instance it is given, growing that array when it fills,
 * and then cuts those numbers into fixed-size groups, one command object per group. The toString
 * result depends only on kind.
 */
package unnamed;

import java.util.ArrayList;

public final class BradfordMatrix {
    /**
     * Shared instance built from nine constants, with kind 0 so toString gives "Bradford";
     * parsePathData writes into the values of whatever instance it receives, this one included.
     */
    public static final BradfordMatrix BRADFORD = new BradfordMatrix(new float[]{0.8951F, -0.7502F, 0.0389F, 0.2664F, 1.7135F, -0.0685F, -0.1614F,
            0.0367F, 1.0296F});
    /**
     * 0 from the array constructor, 1 from the no-argument one; only toString reads it.
     */
    public final byte kind;
    /**
     * Left null by the no-argument constructor; parsePathData stores numbers here and may replace
     * the array with a larger one, so a caller holding the old array will not see later numbers.
     */
    public float[] values;

    public BradfordMatrix(float[] xyz) {
        this.kind = (byte) 0;
        this.values = xyz;
    }

    // Parses SVG path data into commands; matrix.values serves as a growable buffer for the numbers.
    public static ArrayList parsePathData(BradfordMatrix matrix, String pathData) {
        // Needs matrix.values to be non-null with at least one slot, since the first number is
        // stored before any growth check. Commands come out in input order; an empty or
        // all-whitespace string never enters the main loop and gives an empty list.
        ArrayList arrayList = new ArrayList();
        int length = pathData.length();
        int i = 0;
        // Trims both ends: characters that compareInts ranks at or below a space (32) are skipped
        // at the front and dropped at the back, so the main loop works on [i, length).
        while (i < length && PasswordFormUtilsKt.compareInts(pathData.charAt(i), 32) <= 0) {
            i++;
        }
        while (length > i && PasswordFormUtilsKt.compareInts(pathData.charAt(length - 1), 32) <= 0) {
            length--;
        }
        int count = 0;
        // Each pass handles one command letter and the numbers after it, then leaves i at the
        // first character it did not consume.
        while (i < length) {
            int i2;
            char c;
            // Skip to the next command letter (any letter but 'e').
            while (true) {
                i2 = i + 1;
                c = pathData.charAt(i);
                // ORing with 0x20 turns an ASCII upper-case letter into lower case, and the
                // product is at most zero only for 'a' through 'z'. For 'M' (77): 77 | 32 = 109,
                // and (109 - 122) * (109 - 97) = -156, so it counts as a letter.
                int i3 = c | ' ';
                if ((i3 - 122) * (i3 - 97) <= 0 && i3 != 101) {
                    break;
                }
                // Reaching the end without a letter sets c to 0, which skips all parsing; the main
                // loop then ends because i2 is past the end.
                if (i2 >= length) {
                    c = 0;
                    break;
                }
                i = i2;
            }
            if (c != 0) {
                int lower = c | ' ';
                // 'z' takes no numbers, so count keeps its old value; the Z case never reads it.
                if (lower != 122) {
                    // Skips spaces between the letter and its first number.
                    while (i2 < length && PasswordFormUtilsKt.compareInts(pathData.charAt(i2), 32) <= 0) {
                        i2++;
                    }
                    // True for 'a' and 'A', the only commands with flag arguments.
                    boolean z = lower == 97;
                    // Each command's numbers start at index 0 of the buffer.
                    count = 0;
                    numbers: while (true) {
                        long jH;
                        // The arc flags are single characters.
                        if (z && 3 <= count && count < 5) {
                            // Limits the read to one character for the numbers at positions 3 and
                            // 4 of the run, so flags written together, as in "11", read as two
                            // numbers.
                            jH = StreamUtils.nextFloat(i2, Math.min(i2 + 1, length), pathData);
                        } else {
                            jH = StreamUtils.nextFloat(i2, length, pathData);
                        }
                        // nextFloat packs its result in a long: the upper 32 bits are the index
                        // after the read and the lower 32 bits are the float's bit pattern. NaN
                        // means no number was read, and nothing is stored.
                        i2 = (int) (jH >>> 32);
                        float fIntBitsToFloat = Float.intBitsToFloat((int) (jH & 4294967295L));
                        if (!Float.isNaN(fIntBitsToFloat)) {
                            float[] fArr = matrix.values;
                            int next = count + 1;
                            fArr[count] = fIntBitsToFloat;
                            // Keeps a free slot for the next store: when the slot just filled was
                            // the last one, the buffer doubles. With length 8, storing at index 7
                            // gives next = 8, so a 16-slot array replaces it, with the old 8
                            // values copied.
                            if (next >= fArr.length) {
                                System.arraycopy(fArr, 0, matrix.values = new float[next << 1], 0, fArr.length);
                            }
                            count = next;
                        }
                        // Skips spaces and commas. It goes back for another number only when
                        // characters remain and the last read gave a number; otherwise it ends the
                        // number loop, leaving i2 where the next letter search starts.
                        while (true) {
                            if (i2 < length) {
                                if (PasswordFormUtilsKt.compareInts(pathData.charAt(i2), 32) <= 0 || pathData.charAt(i2) == ',') {
                                    i2++;
                                    continue;
                                }
                                if (!Float.isNaN(fIntBitsToFloat)) {
                                    break;
                                }
                            }
                            break numbers;
                        }
                    }
                }
                // Reads the field again because growth may have replaced the array. Each case cuts
                // the first count numbers into groups of the command's size and drops a trailing
                // incomplete group: five numbers after 'L' give last = 3, so j takes 0 and 2 and
                // the fifth number is ignored.
                float[] fArr3 = matrix.values;
                // Used only by M and m, whose first pair is taken before the loop.
                int index = 2;
                switch (c) {
                    case 'A':
                        {
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                // A flag is true for any value other than 0.0; Float.compare also
                                // ranks -0.0 apart from 0.0, so a -0.0 flag counts as true.
                                arrayList.add(new ArcToCommand(fArr3[j], fArr3[j + 1], fArr3[j + 2], Float.compare(fArr3[j + 3], 0.0F) != 0,
                                        Float.compare(fArr3[j + 4], 0.0F) != 0, fArr3[j + 5], fArr3[j + 6]));
                            }
                            break;
                        }
                    case 'C':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                arrayList.add(new CurveToCommand(fArr3[j], fArr3[j + 1], fArr3[j + 2], fArr3[j + 3], fArr3[j + 4], fArr3[j + 5]));
                            }
                            break;
                        }
                    case 'H':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                arrayList.add(new HorizontalLineCommand(fArr3[j]));
                            }
                            break;
                        }
                    case 'L':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                arrayList.add(new LineToCommand(fArr3[j], fArr3[j + 1]));
                            }
                            break;
                        }
                    case 'M':
                        {
                            // The first pair becomes a move and each following pair a line, so "M0
                            // 0 10 10" gives one MoveTo and one LineTo.
                            int last = count - 2;
                            if (last >= 0) {
                                arrayList.add(new MoveToCommand(fArr3[0], fArr3[1]));
                                for (; index <= last; index += 2) {
                                    arrayList.add(new LineToCommand(fArr3[index], fArr3[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'Q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                arrayList.add(new QuadCommand(fArr3[j], fArr3[j + 1], fArr3[j + 2], fArr3[j + 3]));
                            }
                            break;
                        }
                    case 'S':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                arrayList.add(new SmoothCurveCommand(fArr3[j], fArr3[j + 1], fArr3[j + 2], fArr3[j + 3]));
                            }
                            break;
                        }
                    case 'T':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                arrayList.add(new SmoothQuadCommand(fArr3[j], fArr3[j + 1]));
                            }
                            break;
                        }
                    case 'V':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                arrayList.add(new VerticalLineCommand(fArr3[j]));
                            }
                            break;
                        }
                    case 'Z':
                    case 'z':
                        {
                            // Both cases add the same shared CLOSE object rather than a new
                            // command.
                            arrayList.add(PathCommands.CLOSE);
                            break;
                        }
                    case 'a':
                        {
                            int last = count - 7;
                            for (int j = 0; j <= last; j += 7) {
                                arrayList.add(new RelativeArcToCommand(fArr3[j], fArr3[j + 1], fArr3[j + 2], Float.compare(fArr3[j + 3], 0.0F) != 0,
                                        Float.compare(fArr3[j + 4], 0.0F) != 0, fArr3[j + 5], fArr3[j + 6]));
                            }
                            break;
                        }
                    case 'c':
                        {
                            int last = count - 6;
                            for (int j = 0; j <= last; j += 6) {
                                arrayList.add(new RelativeCurveToCommand(fArr3[j], fArr3[j + 1], fArr3[j + 2], fArr3[j + 3], fArr3[j + 4], fArr3[j + 5]));
                            }
                            break;
                        }
                    case 'h':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                arrayList.add(new RelativeHorizontalLineCommand(fArr3[j]));
                            }
                            break;
                        }
                    case 'l':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                arrayList.add(new RelativeLineToCommand(fArr3[j], fArr3[j + 1]));
                            }
                            break;
                        }
                    case 'm':
                        {
                            // Same grouping as M, with the relative command types.
                            int last = count - 2;
                            if (last >= 0) {
                                arrayList.add(new RelativeMoveToCommand(fArr3[0], fArr3[1]));
                                for (; index <= last; index += 2) {
                                    arrayList.add(new RelativeLineToCommand(fArr3[index], fArr3[index + 1]));
                                }
                            }
                            break;
                        }
                    case 'q':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                arrayList.add(new RelativeQuadCommand(fArr3[j], fArr3[j + 1], fArr3[j + 2], fArr3[j + 3]));
                            }
                            break;
                        }
                    case 's':
                        {
                            int last = count - 4;
                            for (int j = 0; j <= last; j += 4) {
                                arrayList.add(new RelativeSmoothCurveCommand(fArr3[j], fArr3[j + 1], fArr3[j + 2], fArr3[j + 3]));
                            }
                            break;
                        }
                    case 't':
                        {
                            int last = count - 2;
                            for (int j = 0; j <= last; j += 2) {
                                arrayList.add(new RelativeSmoothQuadCommand(fArr3[j], fArr3[j + 1]));
                            }
                            break;
                        }
                    case 'v':
                        {
                            int last = count - 1;
                            for (int j = 0; j <= last; j++) {
                                arrayList.add(new RelativeVerticalLineCommand(fArr3[j]));
                            }
                            break;
                        }
                    default:
                        // Any other letter, such as 'x', ends the whole parse with this exception,
                        // and no list is returned.
                        throw new IllegalArgumentException("Unknown command for: " + c);
                }
                // Resumes the letter search where the number loop stopped.
                i = i2;
            } else {
                i = i2;
            }
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        // Only kind 0 has a name; kind 1, from the no-argument constructor, falls back to Object's
        // class-and-hash text.
        switch (this.kind) {
            case 0:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * Leaves values null.
     */
    public BradfordMatrix() {
        this.kind = 1;
    }
}
