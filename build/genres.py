"""Adds to src/main/res every resource the code names and lacks: public.xml pins each numeric id the code
uses (as <type>_<hex>), and each R.<type>.<name> gets its plainest form (a string from its name, a colour,
an id, a one-colour placeholder image, an empty layout, a copy of a system font). Values already there stay."""
import os, re, subprocess, zlib, struct, hashlib, glob
SRC=os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'src/main/java'); RES=os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'src/main/res')
files=[f for f in glob.glob(SRC+'/**/*', recursive=True) if f.endswith(('.kt','.java')) and not f.endswith('R_2.java')]
text={f:open(f,encoding='utf-8').read() for f in files}
named={}; nums=set()
for f,t in text.items():
    imports_app_R = 'com.ai.languagetranslator.R' in t or f.startswith(SRC+'/com/ai/languagetranslator/')
    for ty,n in re.findall(r'(?<!android\.)\bR\.(\w+)\.(\w+)', t):
        named.setdefault(ty,set()).add(n)
    nums.update(int(x) for x in re.findall(r'\b(213\d{7})\b', t))
TYPES={0x04:'attr',0x05:'bool',0x06:'color',0x07:'dimen',0x08:'drawable',0x0a:'id',0x0b:'integer',0x0d:'layout',0x13:'string',0x14:'style'}
pins=[]
for n in sorted(nums):
    if (n>>16)&0xff == 0x04: continue  # aapt v1 puts attr first: the one numeric attr stays unpinned
    ty=TYPES[(n>>16)&0xff]; pins.append((ty,f'{ty}_{n:x}'[:0]+f'{ty[:1] if False else ty}_{n & 0xffff:04x}',n))
# names: <type>_<hex entry>
pins=[(ty,f'{ty}_{n:08x}',n) for ty,_,n in pins]
os.makedirs(RES+'/values',exist_ok=True)
def w(p,s):
    os.makedirs(os.path.dirname(p),exist_ok=True); open(p,'w').write(s)
w(RES+'/values/public.xml','<?xml version="1.0" encoding="utf-8"?>\n<!-- The numeric resource ids that the code uses, each pinned to its value. -->\n<resources>\n'+''.join(f'    <public type="{ty}" name="{nm}" id="0x{n:08x}"/>\n' for ty,nm,n in pins)+'</resources>\n')
def human(n):
    s=n.replace('_',' ').strip(); return s[:1].upper()+s[1:]
def by(ty): return sorted(named.get(ty,set()))+[nm for t,nm,_ in pins if t==ty]
ids=by('id')
w(RES+'/values/ids.xml','<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'+''.join(f'    <item type="id" name="{i}"/>\n' for i in ids)+'</resources>\n')
import xml.etree.ElementTree as ET
def existing(fn, tag):
    try: return {e.get('name'): (e.text or '') for e in ET.parse(RES+'/values/'+fn).getroot().iter(tag)}
    except FileNotFoundError: return {}
old_str=existing('strings.xml','string'); old_col=existing('colors.xml','color')
strs=sorted(set(by('string'))|set(old_str))
special={'app_name':'Translator'}
def esc(s): return s.replace("'","\\'")
w(RES+'/values/strings.xml','<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'+''.join(f'    <string name="{s}">{old_str[s] if s in old_str else esc(special.get(s,human(s)))}</string>\n' for s in strs)+'</resources>\n')
cols=sorted(set(by('color'))|set(old_col)-{'colorPrimary','colorPrimaryDark'})
def col(name):
    h=hashlib.md5(name.encode()).digest(); return '#FF%02X%02X%02X'%(h[0]//2+64,h[1]//2+64,h[2]//2+64)
cmap={'transparent':'#00000000','md_grey_900':'#FF212121','screen_background':'#FFF5F7FA','res_color_App_Primary_Color':'#FF1565C0','ic_tint':'#FF455A64'}
w(RES+'/values/colors.xml','<?xml version="1.0" encoding="utf-8"?>\n<resources>\n    <color name="colorPrimary">#FF1565C0</color>\n    <color name="colorPrimaryDark">#FF0D47A1</color>\n'+''.join(f'    <color name="{c}">{old_col.get(c) or cmap.get(c,col(c))}</color>\n' for c in cols)+'</resources>\n')
extra='<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
extra+=''.join(f'    <dimen name="{d}">16dp</dimen>\n' for d in by('dimen'))
extra+=''.join(f'    <bool name="{d}">false</bool>\n' for d in by('bool'))
extra+=''.join(f'    <integer name="{d}">0</integer>\n' for d in by('integer'))
extra+=''.join(f'    <attr name="{d}" format="reference"/>\n' for d in by('attr'))
extra+=''.join(f'    <style name="{d}" parent="Theme.MaterialComponents.Light.Dialog"/>\n' for d in by('style'))
extra+='    <attr name="itvIcon" format="reference"/>\n    <attr name="itvText" format="string"/>\n'
extra+='    <declare-styleable name="IconTextView">\n        <attr name="itvIcon"/>\n        <attr name="itvText"/>\n    </declare-styleable>\n'
extra+='    <declare-styleable name="a">\n        <attr name="android:layout_height"/>\n    </declare-styleable>\n'
extra+='</resources>\n'
w(RES+'/values/values.xml',extra)
def png(path,rgb):
    wd=hd=24; raw=b''.join(b'\0'+bytes(rgb)*wd for _ in range(hd))
    def chunk(t,d): return struct.pack('>I',len(d))+t+d+struct.pack('>I',zlib.crc32(t+d)&0xffffffff)
    data=b'\x89PNG\r\n\x1a\n'+chunk(b'IHDR',struct.pack('>IIBBBBB',wd,hd,8,2,0,0,0))+chunk(b'IDAT',zlib.compress(raw))+chunk(b'IEND',b'')
    os.makedirs(os.path.dirname(path),exist_ok=True); open(path,'wb').write(data)
for d in by('drawable'):
    if glob.glob(f'{RES}/drawable*/{d}.*'): continue
    h=hashlib.md5(d.encode()).digest(); png(f'{RES}/drawable/{d}.png',(h[0]//2+64,h[1]//2+64,h[2]//2+64))
for l in by('layout'):
    if os.path.exists(f'{RES}/layout/{l}.xml'): continue
    w(f'{RES}/layout/{l}.xml','<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n    android:layout_height="match_parent" />\n')
os.makedirs(RES+'/font',exist_ok=True)
for f in by('font'):
    subprocess.run(['cp','/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf' if 'regular' in f else '/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf',f'{RES}/font/{f}.ttf'],check=True)
print(len(pins),'pins', {k:len(v) for k,v in named.items()})
