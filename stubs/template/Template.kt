// Stand-in for a renamed DivKit internal: a div template.
package template

class Template
