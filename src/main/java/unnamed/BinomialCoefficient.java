/*
 * Computes binomial coefficients C(n, r) from a Pascal's triangle that grows on demand, and
 * separately writes base-128 varints to a Buffer2. The no-argument constructor sets up the
 * coefficient role and the Buffer2 constructor sets up the writing role. Each method casts
 * delegate to the type it needs, so a method of the other role throws ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class BinomialCoefficient implements SeriesAccessor
{
    public final Object delegate;
    public final int kind;

    /**
     * Counts the 7-bit groups needed to hold value, so 300 needs 2, and any negative value needs
     * 5.
     */
    public static int varintSize(int value)
    {
        if ((value & (~0x7F)) == 0)
            return 1;
        if ((value & (~0x3FFF)) == 0)
            return 2;
        if ((value & (~0x1FFFFF)) == 0)
            return 3;
        return (value & (~0x0FFFFFFF)) == 0? 4 : 5;
    }

    public BinomialCoefficient()
    {
        kind = 1;
        delegate = new CoefficientStore();
    }

    @Override
    public boolean accepts(int arity)
    {
        return arity == 2;
    }

    @Override
    public double valueAt(double[] parameters, int opcode)
    {
        // Both parameters are truncated to int, and any pair outside 0 ≤ r ≤ n returns 0.0 without
        // touching the table.
        int n = (int) parameters[0];
        int r = (int) parameters[1];
        CoefficientStore.Table table = ((CoefficientStore) delegate).table;

        if (n >= 0 && r >= 0 && r <= n)
        {
            double[][] rows = table.rows;

            // Grow Pascal's triangle; each row keeps only its first half
            if (n >= rows.length)
            {
                // The new row count is the larger of n + 1 and twice the old count plus one; for
                // example, 4 rows and n = 5 give 9 rows.
                int doubled = rows.length * 2;
                double[][] grown;
                if (n > doubled)
                    grown = new double[n + 1][];
                else
                    grown = new double[doubled + 1][];

                double[][] current = table.rows;
                for (int i = 0; i < current.length; i++)
                    grown[i] = current[i];

                for (int row = current.length; row < grown.length; row++)
                {
                    grown[row] = new double[row / 2 + 1];
                    grown[row][0] = 1.0;
                    for (int column = 1; column < grown[row].length; column++)
                    {
                        double[] previous = grown[row - 1];
                        double left = previous[column - 1];
                        // The middle entry of an even row is twice its left neighbour in the row above
                        grown[row][column] = column < previous.length ? left + previous[column] : left * 2.0;
                    }
                }
                table.rows = grown;
            }

            // Only the first half of each row is stored, so an r past the middle is mirrored: n =
            // 5, r = 4 reads column 1, which holds 5.
            int column = r * 2 > n ? n - r : r;
            return table.rows[n][column];
        }
        return 0.0;
    }

    public void writeTo(CodedOutput output) throws IOException
    {
        ((Buffer2) delegate).writeTo(output);
    }

    public void writeVarint32(int value) throws IOException
    {
        Buffer2 ref = ((Buffer2) delegate);

        while (true)
        {
            // The low 7 bits go out first, and every byte but the last has its high bit set, so
            // 300 writes 0xAC and then 0x02.
            if ((value & (~0x7F)) == 0)
            {
                ref.writeByte(value);
                return;
            }
            else
            {
                ref.writeByte((value & 0x7F) | 0x80);
                // The unsigned shift lets negative values finish after five bytes.
                value >>>= 7;
            }
        }
    }

    public void writeVarint64(long value) throws IOException
    {
        Buffer2 ref = ((Buffer2) delegate);

        while (true)
        {
            if ((value & (~0x7FL)) == 0)
            {
                ref.writeByte((int) value);
                return;
            }
            else
            {
                ref.writeByte(((int) value & 0x7F) | 0x80);
                // This is the same loop on 64 bits, so a negative value takes ten bytes.
                value >>>= 7;
            }
        }
    }

    @Override
    public String toString()
    {
        // Only kind 1, the coefficient role, has its own label; the writing role uses the default
        // Object text.
        switch (kind)
        {
            case 1:
                return "combin(n, r)";
            default:
                return super.toString();
        }
    }

    public BinomialCoefficient(Buffer2 buffer)
    {
        kind = 0;
        delegate = buffer;
    }
}
