/*
 * Holds the four coefficients of a cubic and evaluates it at a parameter t.
 */
package app.graph;

/**
 * A polynomial of degree three.
 */
final class CubicPolynomial
{
    float constant;
    float linear;
    float quadratic;
    float cubic;

    public CubicPolynomial(float constant, float linear, float quadratic,
        float cubic)
    {
        this.constant = constant;
        this.linear = linear;
        this.quadratic = quadratic;
        this.cubic = cubic;
    }

    public float evaluate(float t)
    {
        // Horner's form: with constant 1, linear 2, quadratic 3, cubic 4 and t = 2 this gives
        // ((4*2+3)*2+2)*2+1 = 49.
        return ((cubic * t + quadratic) * t + linear) * t + constant;
    }

}
