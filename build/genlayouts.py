#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for every layout the code inflates, holding each view the
code looks up after the inflate, of the class it casts to. Overwrites only generated files (marked)."""
import re, glob, collections, os, sys
SRC = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'src/main/java')
RES = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'src/main/res')
MARK = '<!-- views the code looks up -->'
pub = {}
for ty, name, val in re.findall(r'<public type="(\w+)" name="(\w+)" id="0x([0-9a-f]+)"', open(RES + '/values/public.xml').read()):
    pub[int(val, 16)] = name
WIDGETS = {'View', 'TextView', 'ImageView', 'Button', 'EditText', 'LinearLayout', 'RelativeLayout', 'FrameLayout',
           'ProgressBar', 'ScrollView', 'CheckBox', 'RadioButton', 'RadioGroup', 'Switch', 'SeekBar', 'RatingBar',
           'ImageButton', 'Spinner', 'ViewGroup', 'WebView', 'SurfaceView', 'TextureView', 'HorizontalScrollView',
           'VideoView', 'ViewFlipper', 'ToggleButton', 'GridLayout', 'Space', 'ViewStub', 'ListView', 'GridView',
           'NestedScrollView', 'SearchView', 'Toolbar'}
KNOWN = {'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
         'RecyclerView': 'androidx.recyclerview.widget.RecyclerView',
         'CardView': 'androidx.cardview.widget.CardView',
         'AppCompatTextView': 'androidx.appcompat.widget.AppCompatTextView',
         'AppCompatImageView': 'androidx.appcompat.widget.AppCompatImageView',
         'AppCompatButton': 'androidx.appcompat.widget.AppCompatButton',
         'AppCompatEditText': 'androidx.appcompat.widget.AppCompatEditText',
         'ShapeableImageView': 'com.google.android.material.imageview.ShapeableImageView',
         'MaterialCardView': 'com.google.android.material.card.MaterialCardView',
         'ShimmerFrameLayout': 'com.facebook.shimmer.ShimmerFrameLayout',
         'LottieAnimationView': 'com.airbnb.lottie.LottieAnimationView',
         'ViewPager2': 'androidx.viewpager2.widget.ViewPager2',
         'NestedScrollView': 'androidx.core.widget.NestedScrollView'}
GROUPS = {'LinearLayout', 'RelativeLayout', 'FrameLayout', 'ConstraintLayout', 'CardView', 'MaterialCardView',
          'ShimmerFrameLayout', 'ScrollView', 'NestedScrollView', 'ViewGroup', 'RadioGroup', 'NativeAdView'}


def resolve(t, imports):
    if t is None:
        return 'View'
    t = t.split('.')[-1] if '.' in t and t.split('.')[-1][:1].isupper() and t not in imports else t
    if t in imports:
        return imports[t]
    if t in KNOWN:
        return KNOWN[t]
    if t in WIDGETS:
        return {'ViewGroup': 'FrameLayout', 'NestedScrollView': KNOWN['NestedScrollView'],
                'Toolbar': 'androidx.appcompat.widget.Toolbar'}.get(t, t)
    return 'FrameLayout'  # a nested binding or an unknown holder


PREFIX_TYPES = [('rl', 'RelativeLayout'), ('ll', 'LinearLayout'), ('cl', 'ConstraintLayout'),
                ('iv', 'AppCompatImageView'), ('tv', 'AppCompatTextView'), ('rv', 'RecyclerView')]


def by_name(name, t):
    if t in (None, 'View'):
        for p, ty in PREFIX_TYPES:
            if name.startswith(p) and name[len(p):len(p) + 1].isupper():
                return ty
    return t


def idname(tok):
    if tok.startswith('R.id.'):
        return tok[5:]
    n = int(tok)
    return pub.get(n)


layouts = collections.OrderedDict()
binds = {}      # binding class -> {'views': OrderedDict, ...} from its bind(view) function
nested = []     # (layout name, id name of the holder view, binding class)
ID = r'(213\d{7}|R\.id\.\w+)'
for f in sorted(glob.glob(SRC + '/**/*.*', recursive=True)):
    if not f.endswith(('.kt', '.java')) or f.endswith('R_2.java'):
        continue
    text = open(f, encoding='utf-8').read()
    imports = {m.group(1).split('.')[-1]: m.group(1) for m in re.finditer(r'^import\s+([\w.]+?)\s*;?\s*$', text, re.M)}
    for bm in re.finditer(r'(?:class|object)\s+(\w+Binding)\b', text):
        cls = bm.group(1)
        fb = re.search(r'(?:fun|static\s+\w+)\s+bind\s*\(', text[bm.start():])
        if not fb:
            continue
        b0 = bm.start() + fb.end()
        nxt = re.search(r'\n\s*(?:@\w+\s+)?(?:fun|public static|private static)\s', text[b0:])
        bbody = text[b0:b0 + (nxt.start() if nxt else len(text))]
        d = binds.setdefault(cls, {'root': None, 'views': collections.OrderedDict(), 'imports': imports, 'names': {}})
        for m in re.finditer(r'(?:find\w*|requireViewById)(?:<([\w.]+)>)?\(\s*(?:[\w.]+\s*,\s*)?' + ID, bbody):
            name = idname(m.group(2))
            if not name:
                continue
            t = m.group(1)
            if not t:
                mt = re.match(r'[^)]*\)\s*as\s+([\w.]+)', bbody[m.end():]) or re.search(r'\((\w+)\)\s*[\w.]*$', bbody[max(0, m.start() - 80):m.start()])
                t = mt.group(1) if mt else None
            if not t:
                fld = re.search(r'val\s+(\w+)\s*:\s*([\w.]+)', text[bm.start():b0])
                pos = [x for x in re.finditer(r'va[lr]\s+(\w+)\s*:\s*([\w.]+)', text[bm.start():bm.start() + fb.start()])]
                idx = len(d['views']) + 1
                if idx < len(pos):
                    t = pos[idx].group(2)
            d['views'].setdefault(name, t)
    starts = [(m.start(), m.group(1), m.group(2)) for m in re.finditer(r'(?:val|var|View|final View)?\s*(\w+)?\s*=?\s*[\w.()]*inflate\(\s*(213\d{7}|R\.layout\.\w+)', text)]
    for i, (pos, var, lay) in enumerate(starts):
        if lay.isdigit() and ((int(lay) >> 16) & 0xff) != 0x0d:
            continue
        lname = lay[9:] if lay.startswith('R.layout.') else pub.get(int(lay))
        if not lname:
            continue
        end = starts[i + 1][0] if i + 1 < len(starts) else len(text)
        body = text[pos:end]
        d = layouts.setdefault(lname, {'root': None, 'views': collections.OrderedDict(), 'imports': {}, 'names': {}})
        d['imports'].update(imports)
        m = re.search(r'\b' + re.escape(var or 'view') + r'\s+as\s+(\w+)', body) if var else None
        m = m or re.search(r'\((\w+)\)\s*inflate\b', body)
        if m and not d['root']:
            d['root'] = m.group(1)
        nvar = None
        for line in body.split('\n'):
            mm = re.search(r'\b(?:n|id)\s*=\s*(213\d{7}|R\.id\.\w+)\s*;?\s*$', line)
            if mm:
                nvar = mm.group(1)
            for m in re.finditer(r'(?:find\w*|requireViewById)(?:<([\w.]+)>)?\(\s*(?:[\w.]+\s*,\s*)?' + ID + r'|find\w*\(\s*(?:n|id)\s*,', line):
                tok = m.group(2) or nvar
                if tok is None:
                    continue
                if tok.isdigit() and ((int(tok) >> 16) & 0xff) != 0x0a:
                    continue
                t = m.group(1)
                rest = line[m.end():]
                if not t:
                    mt = re.match(r'[^)]*\)\s*as\s+([\w.]+)', rest) or re.search(r'\((\w+)\)\s*[\w.]*$', line[:m.start()])
                    t = mt.group(1) if mt else None
                if not t or t == 'View':
                    mv = re.search(r'(?:val|var|final \w+)\s+(\w+)\s*=\s*[^=]*$', line[:m.start()])
                    if mv:
                        mc = re.search(r'\b' + mv.group(1) + r'\s+as\s+(\w+)', body)
                        if mc:
                            t = mc.group(1)
                mv = re.search(r'(?:val|var|final \w+)\s+(\w+)\s*=\s*[^=]*$', line[:m.start()])
                name = idname(tok)
                if not name:
                    continue
                if not t or t == 'View':
                    mp = re.search(r'va[lr]\s+' + re.escape(name) + r'\s*:\s*([\w.]+)', text)
                    if mp and mp.group(1) not in ('View', 'Int', 'String'):
                        t = mp.group(1)
                if name not in d['views'] or d['views'][name] in (None, 'View'):
                    d['views'][name] = t
                if mv:
                    d['names'].setdefault(name, mv.group(1))

        for m in re.finditer(r'(\w+Binding)\.bind\(\s*([^\n]*)', body):
            arg = m.group(2)
            mi = re.search(ID, arg)
            holder = idname(mi.group(1)) if mi else None
            if not holder:
                mv = re.match(r'(\w+)', arg)
                if mv:
                    ma = re.search(r'\b' + mv.group(1) + r'\s*=\s*[^\n]*?' + ID, body)
                    holder = idname(ma.group(1)) if ma else None
            if holder:
                nested.append((lname, holder, m.group(1)))

written = 0
children = collections.defaultdict(list)
for lname, holder, cls in nested:
    if cls in binds and (holder, cls) not in children[lname]:
        children[lname].append((holder, cls))
for lname, d in layouts.items():
    path = f'{RES}/layout/{lname}.xml'
    if os.path.exists(path) and MARK not in open(path).read() and 'FrameLayout xmlns' not in open(path).read():
        continue  # written by hand
    ROOTS = {'item_language': 'ConstraintLayout'}
    root = resolve(ROOTS.get(lname) or d['root'], d['imports']) if (ROOTS.get(lname) or d['root']) else 'LinearLayout'
    if root not in ('LinearLayout',) and root.split('.')[-1] not in GROUPS:
        root = 'LinearLayout'
    lines = ['<?xml version="1.0" encoding="utf-8"?>', MARK,
             f'<{root} xmlns:android="http://schemas.android.com/apk/res/android"',
             '    android:layout_width="match_parent"', '    android:layout_height="match_parent"'
             + ('\n    android:orientation="vertical">' if root == 'LinearLayout' else '>')]
    for name, t in d['views'].items():
        tag = resolve(by_name(name, t), d['imports'])
        simple = tag.split('.')[-1]
        attrs = [f'android:id="@id/{name}"', 'android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        word = re.match(r'(?:tv|btn|txt)(Next|Skip|Back|Continue|Done|Save|Cancel|Ok|Allow|Retry|Translate|Copy|Share|Delete|Send|Start|Upgrade|Exit|Yes|No)$', d['names'].get(name) or name)
        if 'Button' in simple or (word and 'Text' in simple):
            label = d['names'].get(name) or name
            label = re.sub(r'^(btn|bt|button|tv|txt)', '', label) or label
            label = re.sub(r'([a-z])([A-Z])', r'\1 \2', label).replace('_', ' ').strip().capitalize()
            label = {'id_7f0a0122': 'Search', 'id_7f0a0059': 'Open'}.get(name, label)
            attrs.append(f'android:text="{label}"')
        if simple == 'RecyclerView':
            attrs.append('android:layout_height="0dp"'.replace('0dp', 'wrap_content'))
            attrs = attrs[:-1]
        inner = [c for h, c in children[lname] if h == name]
        if inner:
            if simple not in GROUPS:
                tag = 'LinearLayout'
            attrs.append('android:orientation="vertical"' if tag == 'LinearLayout' else '')
            lines.append(f'    <{tag} ' + ' '.join(a for a in attrs if a) + '>')
            for cn, ct in binds[inner[0]]['views'].items():
                ctag = resolve(by_name(cn, ct), binds[inner[0]]['imports'])
                lines.append(f'        <{ctag} android:id="@id/{cn}" android:layout_width="match_parent" android:layout_height="wrap_content" />')
            lines.append(f'    </{tag}>')
            continue
        lines.append(f'    <{tag} ' + ' '.join(attrs) + ' />')
    lines.append(f'</{root}>')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')
    written += 1
print('layouts written', written, 'of', len(layouts))
