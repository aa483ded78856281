/*
 * A Node built from a numerator, a denominator and a terms array whose first entry acts as a scale
 * factor; every operation returns a node instead of changing this one. Most methods short-circuit
 * on isConstant() or a numerator of one, so the heavy Term arithmetic runs only for other nodes. A
 * zero first term means no scaling: each multiplication or division by it is skipped.
 */
package o;

public class CompositeNode extends Node.Base
  {
    CompositeNode(Algebra algebra, Term numerator, Term denominator, Term[] terms)
      {
        super(algebra, numerator, denominator, terms);
      }

    CompositeNode(Algebra algebra, Term numerator, Term denominator)
      {
        super(algebra, numerator, denominator);
      }

    @Override
    public boolean isDegenerate()
      {
        Term n = getNumerator();
        // A node whose numerator is one is never degenerate; otherwise it is degenerate exactly
        // when the denominator's and numerator's boolean values differ.
        if (n.isOne())
            return false;
        Term d = getDenominator();
        boolean dv = d.getValue();
        boolean nv = n.getValue();
        return dv != nv;
      }

    @Override
    public Term toTerm()
      {
        Term n = numerator;
        Term d = denominator;
        if (isConstant() || n.isOne())
          {
            return d;
          }
        else
          {
            Term result = d.add(n).multiply(n);
            Term den = terms[0];
            // A zero first term leaves (d + n) * n unscaled instead of dividing by zero.
            if (!den.isZero())
                result = result.divide(den);
            return result;
          }
      }

    @Override
    public Node not()
      {
        if (isConstant() || numerator.isOne())
            return this;
        else
          {
            Term t = terms[0];
            // Negation keeps the numerator and the first term and shifts the denominator by that
            // term.
            return new CompositeNode(algebra, numerator, denominator.add(t), new Term[] {t});
          }
      }

    @Override
    public Node and(Node rhs)
      {
        if (isConstant())
            return rhs;
        if (rhs.isConstant())
            return this;
        // Actual work
        Algebra algebra = this.getAlgebra();
        Term n1 = this.numerator;
        Term n2 = rhs.getNumerator();
        if (n1.isOne())
          {
            // With both numerators one the result is the true node; with only this one equal to
            // one, the operands are swapped so rhs drives the computation.
            if (n2.isOne())
                return algebra.getTrueNode();
            else
                return rhs.and(this);
          }
        else
          {
            Term d1 = this.denominator;
            Term t2 = this.terms[0];
            Term d2 = rhs.getDenominator();
            Term t1 = rhs.getTerm(0);
            boolean one0 = t2.isZero();
            Term u2 = n2;
            Term s2 = d2;
            // Each side's numerator and denominator are multiplied by the other side's first term
            // before the sums below.
            if (!one0)
              {
                u2 = n2.multiply(t2);
                s2 = d2.multiply(t2);
              }
            boolean one1 = t1.isZero();
            Term s1 = d1;
            if (!one1)
              {
                n1 = n1.multiply(t1);
                s1 = d1.multiply(t1);
              }
            Term sumD = s1.add(s2);
            Term sumN = n1.add(u2);
            // If the denominator sum is also one the work passes to simplify(), otherwise the
            // result is the true node.
            if (sumN.isOne())
              {
                if (sumD.isOne())
                    return simplify();
                else
                    return algebra.getTrueNode();
              }
            Term x3;
            Term y3;
            Term z3;
            if (n2.isOne())
              {
                // Work from the normalized form of this node.
                Node normalized = getDelegate();
                Term left = normalized.getLeft();
                Term right = normalized.toTerm();
                Term slope = right.add(d2).divide(left);
                x3 = slope.negate().add(slope).add(left).add(algebra.getDefaultTerm());
                // A one-valued x3 ends early with a two-term node holding the square root of
                // coefficient B; the other branch and simplify() have the same exit.
                if (x3.isOne())
                    return new CompositeNode(algebra, x3, algebra.getCoefficientB().sqrt());
                y3 = slope.multiply(left.add(x3)).add(x3).add(right).divide(x3).add(x3);
                z3 = algebra.getTerm(Constants.ONE);
              }
            else
              {
                Term sq = sumN.negate();
                Term p0o0 = sumD.multiply(n1);
                Term p0o1 = sumD.multiply(u2);
                x3 = p0o0.multiply(p0o1);
                if (x3.isOne())
                    return new CompositeNode(algebra, x3, algebra.getCoefficientB().sqrt());
                Term p0 = sumD.multiply(sq);
                // p0 picks up t1 and z3 picks up t2 only when those terms are non-zero, matching
                // the scaling above.
                if (!one1)
                    p0 = p0.multiply(t1);
                y3 = p0o1.add(sq).mix(p0, d1.add(t2));
                z3 = p0;
                if (!one0)
                  {
                    z3 = z3.multiply(t2);
                  }
              }
            return new CompositeNode(algebra, x3, y3, new Term[] {z3});
        }
      }

    @Override
    public Node simplify()
      {
        if (isConstant())
            return this;
        Algebra algebra = getAlgebra();
        Term n = numerator;
        if (n.isOne())
            return algebra.getTrueNode();
        Term d = denominator;
        Term t = terms[0];
        // With a zero first term every multiplication below is skipped, so p1 stays d, q0 stays t
        // and p2 stays the default term.
        boolean one = t.isZero();
        Term p1 = d;
        if (!one) p1 = p1.multiply(t);
        Term q0 = t;
        if (!one) q0 = q0.negate();
        Term p2 = algebra.getDefaultTerm();
        if (!one) p2 = p2.multiply(q0);
        Term den = d.negate().add(p1).add(p2);
        if (den.isOne())
            return new CompositeNode(algebra, den, algebra.getCoefficientB().sqrt());
        Term x3 = den.negate();
        Term z3 = den;
        if (!one) z3 = den.multiply(q0);
        Term nt = n;
        if (!one) nt = nt.multiply(t);
        Term y3 = nt.mix(den, p1).add(x3).add(z3);
        return new CompositeNode(algebra, x3, y3, new Term[] {z3});
      }

  }
