/*
 * Represents a polynomial over a GaloisField, with coefficients stored from the highest degree
 * down to the constant term. The constructor strips leading zeros so index 0 holds a non-zero
 * leading term, except for the zero polynomial, which is stored as the single coefficient 0.
 * getDegree, isZero and getCoefficient all depend on that form. Addition and subtraction are the
 * same XOR operation, multiplyByMonomial scales through the field's multiply and shifts by
 * appending zeros, and toString writes each coefficient as a power of a using the field's
 * logTable.
 */
package reedsolomon;

public final class GaloisFieldPoly {

    public final GaloisField field;
    public final int[] coefficients;

    public GaloisFieldPoly(GaloisField field, int[] coefficients) {
        // An empty array is rejected, because every polynomial needs at least a constant term.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // For example, {0,0,3,5} gives firstNonZero 2 and is stored as {3,5}, while {0,0,0}
            // becomes {0}.
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // The caller's array is kept without copying, so later writes to it change this
            // polynomial.
            this.coefficients = coefficients;
        }
    }

    /**
     * @return degree of this polynomial
     */
    public int getDegree() {
        return coefficients.length - 1;
    }

    /**
     * @return true iff this polynomial is the monomial "0"
     */
    public boolean isZero() {
        // Relies on the constructor's normalisation: a non-zero polynomial never has 0 at index 0.
        return coefficients[0] == 0;
    }

    /**
     * @return coefficient of x^degree term in this polynomial
     */
    public int getCoefficient(int degree) {
        // With {3,5}, degree 0 reads index 1 and gives 5, and degree 1 reads index 0 and gives 3.
        // A degree above getDegree() or below 0 throws ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * @return this + other, with matching coefficients combined by XOR
     */
    public GaloisFieldPoly addOrSubtract(GaloisFieldPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // Returns the other operand itself rather than a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] largerCoefficients = coefficients;
        int[] smallerCoefficients = other.coefficients;
        // Equal lengths also swap, which does not matter because the length difference is then 0.
        if (largerCoefficients.length <= smallerCoefficients.length) {
            int[] temp = largerCoefficients;
            largerCoefficients = smallerCoefficients;
            smallerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        // Copy high-order terms only found in the higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            // Aligns from the constant term. For example, {1,2,3} plus {4,5} has lengthDiff 1 and
            // gives {1, 2^4=6, 3^5=6}. If the leading terms cancel, as with {3,5} plus {3,1}
            // giving {0,4}, the constructor trims the result to {4}.
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
        }
        return new GaloisFieldPoly(field, sumDiff);
    }

    /**
     * @return this * coefficient * x^degree
     */
    public GaloisFieldPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            // Any zero coefficient gives the field's shared zero polynomial, whatever the degree.
            return field.zero;
        }
        int size = coefficients.length;
        // The extra degree slots stay 0, which multiplies by x^degree. For example, {3,5} with
        // degree 2 becomes {3c, 5c, 0, 0}.
        int[] product = new int[size + degree];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisFieldPoly(field, product);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(8 * getDegree());
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                // A coefficient of 1 is left out on non-constant terms, so the output reads "x^2"
                // rather than "1x^2".
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    // logTable maps a field element to its exponent of the generator. For example,
                    // an entry of 3 prints "a^3", 0 prints "1" and 1 prints "a".
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
