#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for every layout the code inflates: each view the code looks up
after the inflate (directly, through a local helper such as requiredView(id), through an id held in a
variable, or in a binding's bind(view)), of the class the code casts it to, inside the group it is looked
up in, under a root of the class the code casts the root to. A list with no LayoutManager from the code
gets a LinearLayoutManager, list rows wrap their content, a view the code only shows on a condition starts
gone, a label or button the code never sets text on shows a word from its names (res/values/strings.xml), and an
image view that no code gives a picture shows a placeholder.
Overwrites only generated files (marked); a layout written by hand is left alone."""
import re, glob, collections, os
BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC, RES, MARK = BASE + '/src/main/java', BASE + '/src/main/res', '<!-- views the code looks up -->'
pub = {int(v, 16): n for t, n, v in re.findall(r'<public type="(\w+)" name="(\w+)" id="0x([0-9a-f]+)"', open(RES + '/values/public.xml').read())}
WIDGETS = {'View', 'TextView', 'ImageView', 'Button', 'EditText', 'LinearLayout', 'RelativeLayout', 'FrameLayout',
           'ProgressBar', 'ScrollView', 'CheckBox', 'RadioButton', 'RadioGroup', 'Switch', 'SeekBar', 'RatingBar',
           'ImageButton', 'Spinner', 'WebView', 'SurfaceView', 'TextureView', 'HorizontalScrollView',
           'VideoView', 'ViewFlipper', 'ToggleButton', 'GridLayout', 'Space', 'ListView', 'GridView', 'SearchView'}
KNOWN = {'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
         'RecyclerView': 'androidx.recyclerview.widget.RecyclerView',
         'CardView': 'androidx.cardview.widget.CardView',
         'AppCompatTextView': 'androidx.appcompat.widget.AppCompatTextView',
         'AppCompatImageView': 'androidx.appcompat.widget.AppCompatImageView',
         'AppCompatButton': 'androidx.appcompat.widget.AppCompatButton',
         'AppCompatEditText': 'androidx.appcompat.widget.AppCompatEditText',
         'ShapeableImageView': 'com.google.android.material.imageview.ShapeableImageView',
         'MaterialCardView': 'com.google.android.material.card.MaterialCardView',
         'MaterialButton': 'com.google.android.material.button.MaterialButton',
         'MaterialTextView': 'com.google.android.material.textview.MaterialTextView',
         'ShimmerFrameLayout': 'com.facebook.shimmer.ShimmerFrameLayout',
         'LottieAnimationView': 'com.airbnb.lottie.LottieAnimationView',
         'ViewPager2': 'androidx.viewpager2.widget.ViewPager2',
         'NestedScrollView': 'androidx.core.widget.NestedScrollView',
         'Toolbar': 'androidx.appcompat.widget.Toolbar'}
GROUPS = {'LinearLayout', 'RelativeLayout', 'FrameLayout', 'ConstraintLayout', 'CardView', 'MaterialCardView',
          'ShimmerFrameLayout', 'ScrollView', 'NestedScrollView', 'RadioGroup', 'NativeAdView', 'CoordinatorLayout'}
ABSTRACT = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView', 'CompoundButton': 'CheckBox'}
TEXTS = {'TextView', 'AppCompatTextView', 'MaterialTextView', 'Button', 'AppCompatButton', 'MaterialButton', 'CheckBox',
         'AppCompatCheckBox', 'MaterialCheckBox', 'RadioButton', 'Switch', 'SwitchCompat', 'Chip', 'ToggleButton'}
SKIP = {'getResourceName', 'missingView', 'err', 'getString', 'getDimensionPixelSize', 'getBoolean', 'setImageResource',
        'getTag', 'setTag', 'getDrawable', 'getColor', 'requireNotNull', 'checkNotNull', 'if', 'while', 'when', 'for'}
IDN = r'(?<![\w.])(?:R\.id\.\w+|213(?:136|137|138|139|140|141|142)\d{4})\b'
LAY = r'(?<![\w.])(?:R\.layout\.\w+|21315[5-9]\d{4})\b'
PREFIX_TYPES = [('rl', 'RelativeLayout'), ('ll', 'LinearLayout'), ('cl', 'ConstraintLayout'),
                ('iv', 'AppCompatImageView'), ('tv', 'AppCompatTextView'), ('rv', 'RecyclerView')]


def idname(tok):
    return tok[5:] if tok.startswith('R.id.') else pub.get(int(tok))


def layname(tok):
    return tok[9:] if tok.startswith('R.layout.') else pub.get(int(tok))


def close(text, p):
    """Index of the bracket closing the one at p (strings and comments skipped roughly)."""
    o = text[p]; c = {'(': ')', '{': '}'}[o]; d = 0; i = p
    while i < len(text):
        ch = text[i]
        if ch == '"':
            j = text.find('"', i + 1)
            while j > 0 and text[j - 1] == '\\':
                j = text.find('"', j + 1)
            i = j if j > 0 else i
        elif text.startswith('//', i):
            i = text.find('\n', i)
        elif ch == o:
            d += 1
        elif ch == c:
            d -= 1
            if d == 0:
                return i
        i += 1
    return len(text)


def args(s):
    out, d, cur = [], 0, ''
    for ch in s:
        if ch in '([{':
            d += 1
        elif ch in ')]}':
            d -= 1
        if ch == ',' and d == 0:
            out.append(cur); cur = ''
        else:
            cur += ch
    return [a.strip() for a in out + [cur] if a.strip()]


def opener(text, p):
    """The unclosed '(' before p: (its index, call name, receiver), or None."""
    d = 0
    for i in range(p - 1, max(0, p - 3000), -1):
        ch = text[i]
        if ch in ')]':
            d += 1
        elif ch in '[':
            d -= 1
        elif ch == '(':
            if d == 0:
                m = re.search(r'(?:([\w.]+)\s*\.\s*)?(\w+)\s*(?:<[\w.?]+>)?\s*$', text[:i])
                return (i, m.group(2), m.group(1)) if m else (i, '', None)
            d -= 1
        elif ch in '{};' and d == 0:
            return None
    return None


files, classes, ctors = {}, {}, {}
excluded = {l.strip() for l in open(BASE + '/build/excluded.txt') if l.strip()}
for f in sorted(glob.glob(SRC + '/**/*.*', recursive=True) + glob.glob(BASE + '/stubs/**/*.*', recursive=True)):
    if not f.endswith(('.kt', '.java')) or f.endswith('R_2.java') or os.path.relpath(f, SRC) in excluded:
        continue
    t = open(f, encoding='utf-8').read()
    pk = re.search(r'^package\s+([\w.]+)', t, re.M)
    for c in re.findall(r'^(?:public\s+|open\s+|abstract\s+|final\s+)*class\s+(\w+)', t, re.M):
        classes.setdefault(c, (pk.group(1) + '.' if pk else '') + c)
    for m in re.finditer(r'\bclass\s+(\w+)\s*(?:@\w+\s*)?(?:constructor\s*)?\(', t):
        ps = args(t[m.end():close(t, m.end() - 1)])
        ctors.setdefault((pk.group(1) + '.' if pk else '') + m.group(1), [re.match(r'(?:@\w+\s+)*(?:(?:override|private|public|internal|open)\s+)*(?:va[lr]\s+)?(\w+)\s*:\s*([\w.]+)', p) for p in ps])
    if f.startswith(SRC):
        files[f] = t


code = '\n'.join(files.values())


def imports_of(t):
    im = {}
    for m in re.finditer(r'^import\s+([\w.]+?)(?:\s+as\s+(\w+))?\s*;?\s*$', t, re.M):
        im[m.group(2) or m.group(1).split('.')[-1]] = m.group(1)
    return im


def context(t):
    pk = re.search(r'^package\s+([\w.]+)', t, re.M)
    return imports_of(t), pk.group(1) if pk else ''


def fqn(c, ctx):
    """The class a simple name stands for in a file: imported, of the file's package, or the one of that name."""
    im, pk = ctx
    if c in im:
        return im[c]
    if f'{pk}.{c}' in ctors:
        return f'{pk}.{c}'
    alls = [k for k in ctors if k.endswith('.' + c) or k == c]
    return alls[0] if len(alls) == 1 else None


def is_view(t):
    s = t.split('.')[-1]
    sup = re.search(r'\bclass\s+' + s + r'\b[^{]*?\)\s*:\s*([\w.]+)\s*\(', code) if s in classes else None
    if sup and sup.group(1) != s:
        return is_view(sup.group(1))
    return s in WIDGETS or s in KNOWN or s in ABSTRACT or bool(re.search(r'(View|Layout|Button|Bar|Group|Text|Box|Pager2|Spinner|Switch|Chip|Card|Indicator|Scroll\w*)$', s)) and not s.endswith('Binding')


def is_group(t):
    s = t.split('.')[-1]
    sup = re.search(r'\bclass\s+' + s + r'\b[^{]*?\)\s*:\s*([\w.]+)\s*\(', code) if s in classes else None
    return s in GROUPS or s.endswith('Layout') or bool(sup and sup.group(1) != s and is_group(sup.group(1)))


def resolve(t, im):
    t = (t or 'View').rstrip('?')
    s = t.split('.')[-1]
    if s in ABSTRACT:
        return ABSTRACT[s]
    if s in KNOWN:
        return KNOWN[s]
    if '.' in t:
        return t
    if t in im:
        return im[t]
    if s in WIDGETS:
        return s
    return classes.get(s, 'View')


class Scan:
    """The views looked up in one piece of code, from the views held in rootvars."""
    def __init__(self):
        self.views = collections.OrderedDict()   # id name -> {'types': [], 'names': set(), 'parent': id or None, 'nested': []}
        self.roots, self.nested = [], []          # root types; binding classes bound on the root itself

    def view(self, name):
        return self.views.setdefault(name, {'types': [], 'names': set(), 'parent': None, 'nested': []})


def name_and_type(body, s, e, ctx, v):
    """Reads the type the expression body[s:e] is cast to and the names it is given."""
    after, before = body[e:e + 200], body[max(0, s - 200):s]
    m = re.match(r'\s*(?:!!)?\s*\)?\s*as\??\s+([\w.]+)', after)
    if m:
        v['types'].append(m.group(1))
    m = re.search(r'\(\s*([\w.]+)\s*\)\s*\(?\s*$', before)
    if m and m.group(1)[:1].isupper():
        v['types'].append(m.group(1))
    m = re.search(r'(?:\b(?:val|var)\s+(\w+)\s*(?::\s*([\w.]+)\??)?|(?:final\s+)?([A-Z][\w.]*)\s+(\w+)|(?:\w+\.)?(\w+))\s*=\s*(?:\([\w.]+\)\s*)?$', before)
    var = None
    if m:
        var = m.group(1) or m.group(4) or m.group(5)
        dt = m.group(2) or m.group(3)
        if dt and dt != 'View':
            v['types'].append(dt)
        v['names'].add(var)
    refs = [(s, e)]
    if var:
        rest = body[e:]
        for c in re.finditer(r'\b' + var + r'\s*(?:!!)?\s+as\??\s+([\w.]+)|\(\s*([\w.]+)\s*\)\s*' + var + r'\b', rest):
            v['types'].append(c.group(1) or c.group(2))
        refs += [(e + r.start(), e + r.end()) for r in re.finditer(r'(?<![\w.])' + var + r'\b(?!\s*[.=(])', rest)]
    for rs, re_ in refs:                         # handed to a constructor or a binding's bind()
        op = opener(body, rs)
        if not op:
            continue
        p, call, recv = op
        a = args(body[p + 1:close(body, p)])
        idx = next((i for i, x in enumerate(a) if body.find(x, p) <= rs < body.find(x, p) + len(x) + 1), None)
        cc = ctors.get(fqn(call, ctx))
        if call == 'bind' and recv and recv.endswith('Binding'):
            v['nested'].append(recv.split('.')[-1])
        elif cc and idx is not None and idx < len(cc) and cc[idx]:
            pn, pt = cc[idx].group(1), cc[idx].group(2)
            v['names'].add(pn)
            if pt != 'View' and is_view(pt):
                v['ctor_type'] = pt
    return var


def scan(body, rootvars, ctx, own_binding=None):
    sc = Scan()
    varid, viewvar = {}, {}
    for rv in list(rootvars):                    # another name for the root: val rootView = view.rootView
        rootvars += re.findall(r'(?:val|var|View)\s+(\w+)\s*(?::\s*View\??)?\s*=\s*' + rv + r'(?:\.rootView|\.getRootView\(\))?\s*;?\s*$', body, re.M)
    spans = []                                     # (start, end, id name) of lookup calls
    events = [(m.start(), 'set', m) for m in re.finditer(r'\b(\w+)\s*=\s*(' + IDN[len(r'(?<![\w.])'):] + r')\s*;?\s*$', body, re.M)]
    events += [(m.start(), 'call', m) for m in re.finditer(r'(?:([\w.]+)\s*\.\s*)?(\w+)\s*(?:<([\w.?]+)>)?\s*\(', body)]
    for pos, kind, m in sorted(events, key=lambda x: x[0]):
        if kind == 'set':
            varid[m.group(1)] = m.group(2)
            continue
        recv, call, gen = m.group(1), m.group(2), m.group(3)
        p = m.end() - 1
        q = close(body, p)
        a = args(body[p + 1:q])
        if call == 'bind' and (recv or own_binding) and (recv or own_binding).endswith('Binding') and a and a[0] in rootvars:
            sc.nested.append((recv or own_binding).split('.')[-1])
            continue
        if call in SKIP or call[:1].isupper():
            continue
        tok = next((x for x in a if re.fullmatch(IDN, x)), None) or next((varid[x] for x in a if x in varid), None)
        if not tok or not idname(tok):
            continue
        v = sc.view(idname(tok))
        if tok.startswith('R.id.'):
            v['names'].add(tok[5:])
        if gen and gen.rstrip('?') != 'View':
            v['types'].append(gen)
        s = m.start()
        parent = None
        for x in ([recv.split('.')[-1]] if recv else []) + [x for x in a if x != tok and x not in varid]:
            if x in viewvar:
                parent = viewvar[x]
            inner = re.search(IDN, x) if '(' in x else None
            if inner and idname(inner.group(0)):
                parent = idname(inner.group(0))
            for ss, se, nm in spans:
                if body[ss:se].strip() == x.strip() or (x.endswith(body[ss:se].strip()) and len(body[ss:se].strip()) > 8):
                    parent = nm
        if parent and parent != idname(tok):
            v['parent'] = parent
        spans.append((s, q + 1, idname(tok)))
        var = name_and_type(body, s, q + 1, ctx, v)
        if var:
            viewvar[var] = idname(tok)
    for rv in rootvars:
        for c in re.finditer(r'\b' + rv + r'\s+as\??\s+([\w.]+)|\(\s*([\w.]+)\s*\)\s*' + rv + r'\b', body):
            sc.roots.append(c.group(1) or c.group(2))
    return sc


# bindings: each class's bind(view) function, read as a piece of code looking up in its parameter
binds = {}
for f, t in files.items():
    for m in re.finditer(r'(?:fun\s+bind\s*\(\s*(\w+)\s*:\s*View\s*\)|static\s+\w+\s+bind\s*\(\s*(?:final\s+)?View\s+(\w+)\s*\))', t):
        cls = re.findall(r'(?:class|object)\s+(\w+)', t[:m.start()])
        if not cls:
            continue
        nxt = re.search(r'\n\s*(?:@\w+\s+)?(?:fun|public static|private static)\s', t[m.end():])
        body = t[m.end():m.end() + (nxt.start() if nxt else len(t))]
        binds[cls[-1] if cls[-1].endswith('Binding') else cls[0]] = (scan(body, [m.group(1) or m.group(2)], context(t)), f)

# inflate sites: each layout the code inflates, and the code after it up to the next inflate
layouts = collections.OrderedDict()
for f, t in files.items():
    sites = [m for m in re.finditer(r'(?:inflate|setContentView)\s*\(\s*(' + LAY[len(r'(?<![\w.])'):] + r')', t)]
    cls_here = re.findall(r'(?:class|object)\s+(\w+Binding)\b', t)
    for i, m in enumerate(sites):
        lname = layname(m.group(1))
        if not lname or (m.group(1).isdigit() and (int(m.group(1)) >> 16) & 0xff != 0x0d):
            continue
        end = sites[i + 1].start() if i + 1 < len(sites) else len(t)
        body = t[m.start():end]
        line = t[max(0, m.start() - 200):m.start()]
        rv = re.search(r'(?:\b(?:val|var)\s+(\w+)\s*(?::\s*[\w.]+\??)?|(\w+))\s*=\s*(?:[\w.]|\(\w*(?:\.\w+)*\)|\s)*$', line)
        rootvars = [rv.group(1) or rv.group(2)] if rv else []
        d = layouts.setdefault(lname, {'scans': [], 'files': set(), 'im': {}, 'row': False})
        sc = scan(body, rootvars, context(t), own_binding=cls_here[0] if cls_here else None)
        mc = re.match(r'[^\n]*?\)\s*as\??\s+(\w+)', t[m.end():m.end() + 120])
        if mc:
            sc.roots.append(mc.group(1))
        op = opener(t, m.start())
        if op and op[1] == 'bind' and op[2] and op[2].endswith('Binding'):
            sc.nested.append(op[2].split('.')[-1])
        for c in cls_here:                       # the binding's root cast where it is used: binding.root as T
            for u in files.values():
                if re.search(r'\b' + c + r'\b', u):
                    sc.roots += re.findall(r'\b\w*[bB]inding\s*\.\s*root\s+as\??\s+(\w+)', u)
        d['scans'].append(sc)
        d['files'].add(f)
        d['im'].update(imports_of(t))
        holder = 'onCreateViewHolder' in t or any(re.search(r'\b' + c + r'\.(?:inflate|bind)\(', u) and 'onCreateViewHolder' in u for c in cls_here for u in files.values())
        d['row'] |= holder and 'ViewPager' not in t


# properties that look a view up each time they are read: val layoutUpgrade: View get() = root.requireViewById(id)
getters = collections.defaultdict(set)
for t in files.values():
    for m in re.finditer(r'\bval\s+(\w+)\s*(?::\s*[\w.?]+)?\s*get\(\)\s*=\s*[^\n]*?(' + IDN[len(r'(?<![\w.])'):] + ')', t):
        getters[idname(m.group(2))].add(m.group(1))


def merged(scans, im, seen=()):
    """One view table from several scans, with the views of the bindings bound on the root put in."""
    views, roots = collections.OrderedDict(), []
    for sc in scans:
        roots += sc.roots
        for nm, v in sc.views.items():
            w = views.setdefault(nm, {'types': [], 'names': set(), 'parent': None, 'nested': [], 'im': im})
            w['types'] += v['types']; w['names'] |= v['names'] | getters[nm]; w['nested'] += v['nested']
            w['parent'] = w['parent'] or v['parent']
            w['ctor_type'] = w.get('ctor_type') or v.get('ctor_type')
        for b in sc.nested:
            if b in binds and b not in seen:
                bv, _ = merged([binds[b][0]], imports_of(open(binds[b][1]).read()), seen + (b,))
                for nm, v in bv.items():
                    views.setdefault(nm, v)
    for nm in list(views):                       # views of a binding bound on one of the views
        for b in views[nm]['nested']:
            if b in binds and b not in seen:
                bv, _ = merged([binds[b][0]], imports_of(open(binds[b][1]).read()), seen + (b,))
                for cn, cv in bv.items():
                    c = views.setdefault(cn, cv)
                    c['parent'] = c['parent'] or (nm if cv['parent'] is None else cv['parent'])
    return views, roots


def by_name(names):
    for n in sorted(names):
        for p, ty in PREFIX_TYPES:
            if n.startswith(p) and n[len(p):len(p) + 1].isupper():
                return ty
    return None


def vtype(v):
    ts = [t for t in v['types'] if t.rstrip('?') != 'View' and is_view(t)]
    return resolve(ts[0] if ts else v.get('ctor_type') or by_name(v['names']) or 'View', v['im'])


GENERIC = (r'(?:[a-z]|it|view|root|layout\d*|findViewById\d*|text[vV]iew\d*|appCompat\w*|p\d+|id_\w+|\w*[vV]iew\d+|'
           r'constraintLayout\d*|relativeLayout\d*|linearLayout\d*|inflate|bind|hide|bottom|button|\w*[A-Z]\w*\d)')


def good(names):
    return [n for n in names if not re.fullmatch(GENERIC, n)]


memo = {}


def used(names, pat, where=None):
    where = code if where is None else where
    k = (tuple(sorted(names)), pat, hash(where))
    if k not in memo:
        memo[k] = used1(names, pat, where)
    return memo[k]


index = {}


def used1(names, pat, where):
    if hash(where) not in index:                 # word -> numbers of the lines holding it
        lines, words = where.split('\n'), collections.defaultdict(set)
        for i, ln in enumerate(lines):
            for w in set(re.findall(r'\w+', ln)):
                words[w].add(i)
        index[hash(where)] = (lines, words)
    lines, words = index[hash(where)]
    for n in good(names):
        for i in words.get(n, ()):
            ln, blk = lines[i], '\n'.join(lines[i:i + 6])
            if (re.search(r'\b' + n + r'\b(?:\s+as\??\s+[\w.]+)?\s*\)?\s*(?:\?|!!)?\s*\.\s*(?:' + pat + ')', ln) or
                    re.search(r'\b' + n + r'\s*\)?\s*(?:\?|!!)?\s*\.\s*(?:apply|run|also)\s*\{[^{}]*\b(?:' + pat + ')', blk) or
                    re.search(r'\b(?:ViewUtils|CommonUtils)\.(?:' + pat + r')[\w.()\s]*?\b' + n + r'\b(?:\s+as\??\s+[\w.]+)?(?!\s*\)\s*\.)\s*[),]', blk)):
                return True
    return False


TEXT = r'text\s*=|setText\w*\s*\(|append\s*\(|setHint|hint\s*='
CLICK = r'setOnClick\w*\s*[({]'
SHOW = r'show\s*\(|beVisible\s*\(|visibility\s*=\s*(?:View\.)?VISIBLE|isVisible\s*=\s*true|setVisibility\s*\(\s*(?:View\.)?(?:VISIBLE|0)\s*\)'
HIDE = (r'hide\s*\(|invisible\s*\(|beGone\s*\(|visibility\s*=\s*(?:View\.)?(?:GONE|INVISIBLE)|isVisible\s*=\s*false|'
        r'isGone\s*=\s*true|setVisibility\s*\(\s*(?:View\.)?(?:GONE|INVISIBLE|8|4)\s*\)')
# Views the code toggles that the screen shows at its start: the empty-input shortcuts (paste, speak) of the
# translation screen, hidden by its text watcher once text is typed.
SHOWN_AT_START = {'clPasteOrSpeak'}
# Words for buttons and labels whose names in the code give none (firstAction, positiveButton, an unnamed
# view), read from what the code does on their click; '*' holds names shared by several layouts. An image view
# named here is a control whose click the code sets where the names can't show it (a binding built by position).
WORDS = {'*': {'rlSelected': 'Done', 'tvTrans': 'Translate', 'rlAiTrans': 'AI translate', 'layoutTrans': 'Translate', 'layoutPast': 'Paste',
               'layoutAiChat': 'AI chat'},
         'layout_7f0d0124': {'id_7f0a06de': 'Do you want to exit?', 'id_7f0a01b3': 'Yes', 'id_7f0a01b5': 'No'},
         'layout_7f0d0123': {'id_7f0a05dd': 'Yes', 'id_7f0a05dc': 'No'},
         'layout_7f0d0122': {'id_7f0a0403': 'Copy', 'id_7f0a0406': 'Delete', 'id_7f0a0408': 'Save', 'id_7f0a0411': 'Share'},
         'layout_7f0d0121': {'id_7f0a0401': 'Close'},
         'layout_7f0d0130': {'id_7f0a0122': 'Search', 'id_7f0a03e9': 'Stop'},
         'camera_preview': {'actionView1': 'Back', 'actionView2': 'Flash', 'actionView3': 'Swap', 'actionView4': 'Capture',
                            'actionView7': 'Gallery', 'rlLayout2': 'Settings'},
         'fragment_translation': {'lottieLanguage': 'Select language', 'ivOutputSave': 'Save', 'ivSwap': 'Swap'},
         'layout_7f0d0026': {'id_7f0a03d1': 'Close'},
         'layout_7f0d0154': {'id_7f0a0293': 'Copy', 'id_7f0a0294': 'Copy', 'id_7f0a0296': 'Speak', 'id_7f0a0297': 'Speak'},
         'layout_7f0d0156': {'id_7f0a03a2': 'Options', 'id_7f0a03a6': 'Speak'},
         'layout_7f0d0157': {'id_7f0a03a2': 'Options', 'id_7f0a03a6': 'Speak'},
         'item_word_definition': {'image': 'Speak'},
         'activity_language_app': {'id_7f0a03cd': 'Clear'},
         'activity_language_translate': {'id_7f0a03cd': 'Clear'},
         'layout_7f0d0140': {'id_7f0a05eb': 'Upload file'},
         'layout_7f0d0132': {'id_7f0a0143': 'Wrong translation', 'id_7f0a0144': 'Voice input', 'id_7f0a0145': 'Camera text',
                             'id_7f0a0600': 'Other', 'id_7f0a0704': 'Submit'}}
# Text controls whose selected state their click listener sets on the tapped view (TranslateClickListener's
# speech): they show it on the control placeholder's state list.
SELECTED = {'phrases_detail': {'speakButton'}}
# Image views that no code gives a picture show a placeholder (res/drawable/placeholder_*.xml): a state list for a
# control the user taps, with its word on it, and a grey square for a picture.
IMAGES = ('ImageView', 'ImageButton', 'LottieAnimationView')
# The icon of a control whose word stands beside it (IconTextView): the code sets a picture only when the layout
# using the control names one (itvIcon), else the layout's own placeholder shows.
ICONS = {'aivIcon'}
PICTURE = r'setImage\w*\s*\(|setAnimation\w*\s*\(|setBackground\w*\s*\(|background\s*='
# Views that show an empty state: the word from their names.
EMPTY = r'(?i)no_?data|not_?found|no_?result|empty'
GROW = ('RecyclerView', 'ViewPager2', 'WebView', 'FragmentContainerView', 'SurfaceView', 'TextureView', 'Preview', 'Overlay',
        'CropImageView')
PRE = r'^(?:btn|bt|button|tv|txt|text|cb|chk|check|rb|label|lbl|tile|item|rl|ll|cl|cv|it|iv|lyt|layout)(?=[A-Z_])'
strings_path = RES + '/values/strings.xml'
strings = open(strings_path).read()


def stem(n):
    while re.match(PRE, n):
        n = re.sub(PRE, '', n).strip('_')
        n = n[:1].lower() + n[1:]
    return re.sub(r'(?:Button|Btn|Text|Label|Tv|Txt|View|Layout|Card)$', '', n[:1].lower() + n[1:]) or n


def label(lname, vid, names):
    """The string resource holding the word a view shows, added to strings.xml when missing."""
    word = WORDS.get(lname, {}).get(vid) or next((WORDS['*'][n] for n in sorted(names) if n in WORDS['*']), None)
    if not word:
        g = sorted(good(names), key=len)
        if not g:
            return None
        word = re.sub(r'([a-z])([A-Z])', r'\1 \2', stem(g[0])).replace('_', ' ').strip().lower().capitalize()
    global strings
    old = re.search(r'<string name="(\w+)">' + re.escape(word) + '</string>', strings)
    if old:
        return old.group(1)
    key = 'label_' + re.sub(r'\W+', '_', word.lower()).strip('_')
    strings = strings.replace('</resources>', f'    <string name="{key}">{word}</string>\n</resources>')
    return key


def pictured(names):
    """Whether the code gives the image view of these names a picture (set on it, or a Glide load into it)."""
    return used(names, PICTURE) or any(re.search(r'\.into\s*\(\s*(?:[\w.]+\.)?' + n + r'(?:\s+as\??\s+[\w.]+)?\s*\)', code)
                                       for n in good(names))


def clicked(names):
    """used(names, CLICK), also where the call stands on a line of its own: (binding.send as ImageView)\n.setOnClickListener."""
    return used(names, CLICK) or any(re.search(r'\b' + n + r'\b(?:\s+as\??\s+[\w.]+)?\s*\)?\s*\.\s*' + CLICK, code) for n in good(names))


def related(d):
    """The code of a layout's screen: the files that inflate it, the screens that use its binding class,
    and the files that name those screens."""
    fs = set(d['files'])
    for f in d['files']:
        for c in re.findall(r'(?:class|object)\s+(\w+Binding)\b', files[f]):
            fs |= {g for g, t in files.items() if re.search(r'\b' + c + r'\.(?:inflate|bind)\(', t)}
    screens = {c for f in fs for c in re.findall(r'^\s*(?:\w+\s+)*class\s+(\w+)', files[f], re.M)}
    d['screen'] = any(re.search(r'(?:Activity|Fragment)$', c) for c in screens) or any('Dialog(' in files[f] for f in fs)
    sre = re.compile(r'\b(?:' + '|'.join(screens) + r')\b') if screens else None
    fs |= {g for g, t in files.items() if sre and sre.search(t)}
    return '\n'.join(files[f] for f in fs)


written, report = 0, []
for lname, d in layouts.items():
    views, roots = merged(d['scans'], d['im'])
    path = f'{RES}/layout/{lname}.xml'
    if os.path.exists(path) and MARK not in open(path).read() and 'FrameLayout xmlns' not in open(path).read():
        have = set(re.findall(r'android:id="@(?:\+)?id/(\w+)"', open(path).read()))
        miss = [n for n in views if n not in have]
        if miss:
            report.append(f'{lname} (by hand) lacks {miss}')
        continue
    rel = related(d)
    managed = set()
    for m in re.finditer(r'(?:(\w+)\s*(?:\?|!!)?\s*\.\s*)?(?:layoutManager\s*=|setLayoutManager\s*\()', rel):
        if m.group(1):
            managed.add(m.group(1))
        else:
            blk = re.findall(r'(\w+)\s*\)?\s*(?:\?|!!)?\.\s*(?:apply|run|also|with)\s*\{', rel[max(0, m.start() - 300):m.start()])
            managed.update(blk[-1:])
    kids = collections.defaultdict(list)
    for nm, v in views.items():
        kids[v['parent'] if v['parent'] in views else None].append(nm)
    for nm, v in views.items():                  # a box holds the label of the same name
        if vtype(v).split('.')[-1] in GROUPS and not kids[nm]:
            for tn, tv in views.items():
                if tv['parent'] == v['parent'] and vtype(tv).split('.')[-1] in TEXTS and any(
                        stem(a) == stem(b) for a in good(v['names'] | {nm}) for b in good(tv['names'] | {tn})):
                    kids[v['parent'] if v['parent'] in views else None].remove(tn)
                    kids[nm].append(tn)
                    tv['parent'] = nm
                    break
    root = resolve(roots[0], d['im']) if roots and is_view(roots[0]) else 'LinearLayout'
    if root.split('.')[-1] not in GROUPS:
        root = 'LinearLayout'
    hgt = 'wrap_content' if d['row'] else 'match_parent'

    def placed(nm):
        """Whether nm is an image view that shows a placeholder."""
        simple, names = vtype(views[nm]).split('.')[-1], views[nm]['names'] | {nm}
        return (simple.endswith(IMAGES) and not simple.endswith(GROW) and not kids[nm] and
                (nm in WORDS.get(lname, {}) or nm in ICONS or not pictured(names)))

    def emit_all(nms, ind, weighted):
        """The views nms, one under another; placeholder images next to each other go three to a row."""
        out, run = [], []
        for nm in nms + [None]:
            if nm and placed(nm):
                run.append(nm)
                continue
            if len(run) > 1:
                for i in range(0, len(run), 3):
                    out.append(f'{ind}<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" '
                               'android:orientation="horizontal">')
                    for r in run[i:i + 3]:
                        out += emit(r, ind + '    ', False)
                    out.append(f'{ind}</LinearLayout>')
            else:
                out += [x for r in run for x in emit(r, ind, weighted)]
            run = []
            if nm:
                out += emit(nm, ind, weighted)
        return out

    def emit(nm, ind, weighted):
        v = views[nm]
        tag = vtype(v)
        simple = tag.split('.')[-1]
        names = v['names'] | {nm}
        empty = any(re.search(EMPTY, n) for n in good(names))
        if simple == 'View' and not kids[nm] and (used(names, CLICK) or empty):
            tag = simple = 'TextView'            # a plain view the user taps, or an empty state: it shows its word
        if kids[nm] and simple not in GROUPS:
            if simple != 'View':
                report.append(f'{lname}: {nm} ({simple}) holds views: made a LinearLayout')
            tag = simple = 'LinearLayout'
        a = [f'android:id="@id/{nm}"', 'android:layout_width="match_parent"']
        grow = simple.endswith(GROW)
        a.append('android:layout_height="0dp" android:layout_weight="1"' if grow and weighted else
                 'android:layout_height="48dp"' if simple == 'View' or (simple in classes and not is_group(tag)) and not grow
                 else 'android:layout_height="wrap_content"')
        if simple == 'LinearLayout':
            a.append('android:orientation="vertical"')
        if simple.endswith('RecyclerView') and not (v['names'] & managed):
            a.append('app:layoutManager="androidx.recyclerview.widget.LinearLayoutManager"')
        forced = nm in WORDS.get(lname, {})
        if simple in TEXTS and (forced or (not d['row'] or any(n.endswith(('Label', 'Button')) for n in names)) and not used(names, TEXT)):
            key = label(lname, nm, names)
            if key:
                a.append(f'android:text="@string/{key}"')
        if simple == 'IconTextView' and not used(names, TEXT):   # its label is its itvText attribute
            key = label(lname, nm, names)
            if key:
                a.append(f'app:itvText="@string/{key}"')
        if simple in TEXTS and nm in SELECTED.get(lname, ()):
            a.append('android:gravity="center" android:background="@drawable/placeholder_control"')
        word = None
        if simple in GROUPS and not kids[nm] and (forced or empty or used(v['names'], CLICK)):
            word = label(lname, nm, names)       # a button made of a group: its word in a label inside
        toggled = used(names, SHOW) and used(names, HIDE) and not (used(names, CLICK, rel) and not used(names, SHOW, rel))
        unused = used(names, CLICK) and (used(names, SHOW) or used(names, HIDE)) and not any(
            used(names, x, rel) for x in (CLICK, SHOW, HIDE, TEXT))
        if (toggled or unused) and nm not in SHOWN_AT_START:
            a.append('android:visibility="gone"')
        if placed(nm):
            tapped = forced or nm in ICONS or clicked(names)
            a.append(f'android:src="@drawable/placeholder_{"control" if tapped else "picture"}"')
            key = label(lname, nm, names) if tapped and nm not in ICONS else None
            a[1] = 'android:layout_width="wrap_content"'
            if key:                              # its word on it, held to its edges: the word is gone with it
                a[2] = 'android:layout_height="wrap_content" android:minWidth="96dp" android:minHeight="48dp"'
                edges = ' '.join(f'app:layout_constraint{e}_to{e}Of="@id/{nm}"' for e in ('Start', 'End', 'Top', 'Bottom'))
                return [f'{ind}<{KNOWN["ConstraintLayout"]} android:layout_width="wrap_content" android:layout_height="wrap_content">',
                        f'{ind}    <{tag} ' + ' '.join(a) + ' />',
                        f'{ind}    <TextView android:layout_width="0dp" android:layout_height="0dp" {edges} android:gravity="center" '
                        f'android:textSize="12sp" android:textColor="#FF212121" android:text="@string/{key}" />',
                        f'{ind}</{KNOWN["ConstraintLayout"]}>']
        if word:
            return [f'{ind}<{tag} ' + ' '.join(a) + '>', f'{ind}    <TextView android:layout_width="wrap_content" '
                    f'android:layout_height="wrap_content" android:text="@string/{word}" />', f'{ind}</{tag}>']
        if not kids[nm]:
            return [f'{ind}<{tag} ' + ' '.join(a) + ' />']
        out = [f'{ind}<{tag} ' + ' '.join(a) + '>']
        inner = ind + '    '
        if simple != 'LinearLayout':
            out.append(f'{inner}<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">')
            inner += '    '
        out += emit_all(kids[nm], inner, False)
        if simple != 'LinearLayout':
            out.append(f'{ind}    </LinearLayout>')
        return out + [f'{ind}</{tag}>']

    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK,
             f'<{root} xmlns:android="http://schemas.android.com/apk/res/android"',
             '    xmlns:app="http://schemas.android.com/apk/res-auto"',
             f'    android:layout_width="match_parent" android:layout_height="{hgt}"'
             + (' android:orientation="vertical">' if root == 'LinearLayout' else '>')]
    ind, close_ = '    ', []
    if d['screen'] and not d['row'] and not any(vtype(views[n]).endswith(GROW) for n in kids[None]):
        lines.append('    <ScrollView android:layout_width="match_parent" android:layout_height="match_parent">')
        close_.insert(0, '    </ScrollView>')          # a screen without a list scrolls
        hgt, ind = 'wrap_content', '        '
    if root != 'LinearLayout' or close_:
        lines.append(f'{ind}<LinearLayout android:layout_width="match_parent" android:layout_height="{hgt}" android:orientation="vertical">')
        close_.insert(0, f'{ind}</LinearLayout>')
        ind += '    '
    lines += emit_all(kids[None], ind, not d['row'])
    lines += close_
    lines.append(f'</{root}>')
    open(path, 'w').write('\n'.join(lines) + '\n')
    written += 1
open(strings_path, 'w').write(strings)
print('layouts written', written, 'of', len(layouts))
print('\n'.join(report))
