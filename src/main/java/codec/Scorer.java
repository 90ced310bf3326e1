/*
 * Single-method contract that maps an object to an integer score.
 */
package codec;

public interface Scorer
{
    int getScore(Object obj);
}
