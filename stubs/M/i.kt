// Stand-in for a renamed library internal (a colour space transfer function): maps one sample.
package M

interface i {
    fun a(sample: Double): Double
}
