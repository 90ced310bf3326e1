// Stand-in for a renamed DivKit internal template container: only passed along.
package templates

interface TemplateContainer
