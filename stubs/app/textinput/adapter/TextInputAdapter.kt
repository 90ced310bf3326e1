// Stand-in for a renamed Compose internal: a text input adapter bound to its host.
package app.textinput.adapter

import platform.InputHost

class TextInputAdapter(@JvmField val host: InputHost)
