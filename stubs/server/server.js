// Stand-in for the app's backend: Constant.HOST = <base>api/, Constant.FILM_HOST = <base>api/film/.
// Usage: node server.js [port=8360] [seed.json]. Binds 127.0.0.1 and prints "listening <port>".
// All data lives in memory, seeded from the JSON file (default: seed.json beside this file).
// Every JSON answer is HTTP 200 with {status, msg, data}. Payment only creates orders: nothing here
// marks an order paid or makes a user VIP; VIP (users[].vip_until) and purchases (orders with
// state "paid") come only from the seed's records.
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');
const zlib = require('zlib');
const crypto = require('crypto');

const PORT = /^\d+$/.test(process.argv[2] || '') ? Number(process.argv[2]) : 8360; // 0 = any free port
const db = JSON.parse(fs.readFileSync(process.argv[3] || path.join(__dirname, 'seed.json'), 'utf8'));
db.feedback = [];
db.clicks = {};

const PAGE = 10;
const TRANSFER_TTL = 24 * 3600 * 1000;
const tokens = new Map(); // api_token -> user id

// ---------- small helpers ----------
const same = (a, b) => a !== undefined && a !== null && String(a) === String(b);
const byId = (list, id) => list.find(x => same(x.id, id));
const num = (v, d = 0) => (v === undefined || v === null || v === '' || isNaN(Number(v)) ? d : Number(v));
const str = v => (v === undefined || v === null ? '' : String(v));
const nextId = list => list.reduce((m, x) => Math.max(m, num(x.id)), 0) + 1;
const rand = n => crypto.randomBytes(n).toString('hex');
const stamp = () => new Date(Date.now() + 8 * 3600 * 1000).toISOString().slice(0, 16).replace('T', ' ');
const shuffle = a => { for (let i = a.length - 1; i > 0; i--) { const j = Math.floor(Math.random() * (i + 1)); [a[i], a[j]] = [a[j], a[i]]; } return a; };

function paged(list, q, key) {
    const p = Math.max(1, Math.floor(num(q.page, 1)));
    const out = { last_page: Math.max(1, Math.ceil(list.length / PAGE)) };
    out[key] = list.slice((p - 1) * PAGE, p * PAGE);
    return out;
}
const pageOnly = (list, q) => paged(list, q, 'l').l;

const isVip = u => !!(u && u.vip_until && Date.parse(u.vip_until) > Date.now());
const vipDays = u => (isVip(u) ? Math.ceil((Date.parse(u.vip_until) - Date.now()) / 864e5) : 0);
const paid = (u, kind, id) => !!u && db.orders.some(o => same(o.user_id, u.id) && o.kind === kind && same(o.item_id, id) && o.state === 'paid');

// Per-user sets (favourites, likes): rows {user_id, <key>}; later rows are newer.
const has = (list, u, key, id) => !!u && list.some(x => same(x.user_id, u.id) && same(x[key], id));
const mine = (list, u, key) => list.filter(x => same(x.user_id, u.id)).reverse().map(x => x[key]);
function toggle(list, u, key, id) {
    const i = list.findIndex(x => same(x.user_id, u.id) && same(x[key], id));
    if (i >= 0) { list.splice(i, 1); return false; }
    list.push({ user_id: u.id, [key]: id });
    return true;
}

// ---------- messages (X-Lang: zh gets Chinese, anything else Uyghur) ----------
const MSG = {
    login: ['كىرىڭ', '请先登录'], notFound: ['تېپىلمىدى', '未找到'], param: ['پارامېتىر خاتا', '参数错误'],
    account: ['ھېسابات ياكى پارول خاتا', '账号与密码错误'], favOn: ['ساقلاندى', '收藏成功'], favOff: ['ساقلاش بىكار قىلىندى', '取消收藏'],
    likeOn: ['ياقتۇردىڭىز', '点赞成功'], likeOff: ['بىكار قىلىندى', '取消点赞'], order: ['زاكاز قۇرۇلدى', '订单已创建'],
    owned: ['سېتىۋېلىش ھاجەتسىز', '无需购买'], parse: ['ئانالىز قىلالمىدى', '无法解析该链接'], userBlack: ['قارا تىزىملىكتە', '用户已被拉黑'],
    salonBlack: ['سالون قارا تىزىملىكتە', '该公众号已被拉黑'], sent: ['يوللاندى', '已发送'], deleted: ['ئۆچۈرۈلدى', '已删除'],
    owner: ['ھوقۇق يوق', '无权操作'], noTransfer: ['كۈتۈۋاتقان يۆتكىمە يوق', '没有待确认的转账'], minimum: ['سومما يېتەرسىز', '余额不足'],
    transfer: ['يۆتكىمە قۇرۇلدى', '转账已发起'], pending: ['يۆتكىمە كۈتۈۋاتىدۇ', '已有待确认的转账'],
    friendWait: ['تەكشۈرۈلۈۋاتىدۇ', '待审核'], friendDone: ['مۇكاپاتلاندى', '已奖励']
};
const say = (ctx, k) => MSG[k][ctx.lang === 'zh' ? 1 : 0];

// ---------- shapes the app reads ----------
function userData(u, token) {
    return { api_token: token, name: u.name, avatar: u.avatar, is_vip: isVip(u) ? 1 : 0, vip_day: vipDays(u) };
}
function issueToken(u) {
    const t = rand(20);
    tokens.set(t, String(u.id));
    return t;
}
function catalogRow(c) {
    const count = db.articles.filter(a => same(a.catalog_id, c.id)).length;
    return { id: String(c.id), type: c.type, title: c.title, description: c.description, cover: c.cover,
        all_index: num(c.all_index), new_index: count };
}
function songRow(s, u) {
    return { id: String(s.id), name: s.name, singer: s.singer, cover: s.cover, type: 1, payment: num(s.payment),
        url: num(s.payment) === 1 && !isVip(u) ? '' : `/files/song-${s.id}.mp3` };
}
const salonRow = s => ({ id: String(s.id), name: s.name, cover: s.cover, star: num(s.star) });
const filmRow = f => ({ id: String(f.id), name: f.name, cover: f.cover, status_text: f.status_text, flag_id: num(f.flag_id) });
const episodesOf = f => db.episodes.filter(e => same(e.film_id, f.id));
function commentRow(c) {
    const u = byId(db.users, c.user_id);
    return { id: String(c.id), film_id: String(c.film_id), nickname: u.name, avatar: u.avatar,
        content: c.content, like_count: num(c.like_count), created_at: c.created_at, reply: str(c.reply) };
}
function episodeData(e, u) {
    const needPay = num(e.need_payment), needVip = num(e.need_vip);
    const view = isVip(u) || (needPay === 1 ? paid(u, 'episode', e.id) : needVip !== 1);
    const preview = num(e.preview) > 0;
    return { id: String(e.id), name: e.name, price: str(e.price || '0'), need_payment: needPay, need_vip: needVip,
        view, has_preview: preview, duration: num(e.preview), url: view || preview ? `/files/episode-${e.id}.mp4` : '' };
}
const filmFree = (f, u) => isVip(u) || (f.free === true && episodesOf(f).every(e => !num(e.need_payment) && !num(e.need_vip)));
function historyOf(u) {
    return db.history.filter(h => same(h.user_id, u.id)).sort((a, b) => num(b.updated_at) - num(a.updated_at) || db.history.indexOf(b) - db.history.indexOf(a));
}
function transferData(t) {
    return { id: String(t.id), amount: t.amount, mch_id: db.pay.mch_id || '', state: t.state, package_info: t.package_info,
        weixin_state: t.weixin_state || 'WAIT_USER_CONFIRM', expired: Date.parse(t.expires_at) <= Date.now() };
}
// The WeChat Pay client parameters for an order (app pay, MD5 signature over the sorted fields).
function payReq(order) {
    const d = { appid: db.pay.appid, partnerid: db.pay.mch_id, prepayid: order.prepayid, noncestr: rand(8),
        timestamp: Math.floor(Date.now() / 1000), package: 'Sign=WXPay' };
    const s = Object.keys(d).sort().map(k => `${k}=${d[k]}`).join('&') + '&key=' + db.pay.key;
    d.sign = crypto.createHash('md5').update(s).digest('hex').toUpperCase();
    return d;
}
function createOrder(ctx, kind, itemId, amount, extra) {
    const o = Object.assign({ id: nextId(db.orders), out_trade_no: 'ZL' + Date.now() + rand(3), user_id: ctx.user.id, kind,
        item_id: itemId, amount: str(amount), state: 'pending', prepayid: 'wx' + rand(14), created_at: stamp() }, extra);
    db.orders.push(o);
    return ok(payReq(o), say(ctx, 'order'));
}
const ok = (data, msg = '') => ({ status: 200, msg, data });
const fail = (status, msg, data) => ({ status, msg, data });

// ---------- routes ----------
// Each route: fn(ctx) -> envelope; `guest` (when set) means a token is needed and is the data sent with 401.
const HOST = {}, FILM = {};
const on = (table, method, name, fn, guest) => { table[method + ' ' + name] = { fn, guest }; };
const emptyDataPage = () => ({ last_page: 1, data: [] }), emptyListPage = () => ({ last_page: 1, list: [] }), emptyFilmsPage = () => ({ last_page: 1, films: [] });

// Start-up config, legal texts
on(HOST, 'GET', 'home', () => ok(db.config));
on(HOST, 'GET', 'agreement', () => ok({ content: str(db.pages.agreement) }));
on(HOST, 'GET', 'helpers', () => ok(db.helpers.map(h => ({ name: h.name, type: num(h.type), content: h.content }))));

// Account and VIP
on(HOST, 'POST', 'login-account', ctx => {
    const u = db.users.find(x => x.account && same(x.account, ctx.q.account) && same(x.password, ctx.q.password));
    return u ? ok(userData(u, issueToken(u))) : fail(422, say(ctx, 'account'), {});
});
on(HOST, 'POST', 'wechatLogin', ctx => {
    const code = str(ctx.q.code);
    if (!code) return fail(422, say(ctx, 'param'), {});
    let u = db.users.find(x => same(x.wx_code, code));
    if (!u) {
        const id = nextId(db.users);
        u = { id, wx_code: code, name: 'WeChat ' + id, avatar: `/files/avatar-${id}.png` };
        db.users.push(u);
    }
    return ok(userData(u, issueToken(u)));
});
on(HOST, 'GET', 'user-info', ctx => ok(userData(ctx.user, ctx.token)), {});
on(HOST, 'GET', 'vip-info', () => ok({ content: str(db.vip.content), hoquq: db.vip.hoquq || [], list: db.vip.list || [] }));
on(HOST, 'POST', 'pay', ctx => {
    const price = byId(db.vip.list || [], ctx.q.vip_price_id);
    if (!price) return fail(422, say(ctx, 'param'), {});
    return createOrder(ctx, 'vip', price.id, price.price, { day: price.day, source_type: str(ctx.q.source_type), source_id: str(ctx.q.source_id) });
}, {});
on(HOST, 'POST', 'pay-send', ctx => {
    const a = byId(db.articles, ctx.q.id);
    if (!a) return fail(404, say(ctx, 'notFound'), {});
    if (num(a.view_type) !== 1 || isVip(ctx.user) || paid(ctx.user, 'article', a.id)) return fail(409, say(ctx, 'owned'), {});
    return createOrder(ctx, 'article', a.id, a.price);
}, {});

// Catalogue ("asar") and reading
on(HOST, 'GET', 'catalog-type', () => ok(db.catalog_types.map(t => ({ id: num(t.id), name: t.name }))));
on(HOST, 'GET', 'catalog', ctx => ok(paged(db.catalogs.filter(c => same(c.type_id, ctx.q.type)).map(catalogRow), ctx.q, 'list')));
on(HOST, 'GET', 'article', ctx => {
    const list = db.articles.filter(a => same(a.catalog_id, ctx.q.id))
        .map(a => ({ id: String(a.id), title: a.title }));
    return ok(Object.assign(paged(list, ctx.q, 'list'), { is_like: has(db.favorites, ctx.user, 'catalog_id', ctx.q.id) }));
});
on(HOST, 'POST', 'favorite', ctx => {
    if (!byId(db.catalogs, ctx.q.id)) return fail(404, say(ctx, 'notFound'), {});
    return toggle(db.favorites, ctx.user, 'catalog_id', ctx.q.id) ? ok({ like: true }, say(ctx, 'favOn')) : fail(201, say(ctx, 'favOff'), { like: false });
}, {});
on(HOST, 'GET', 'my-favorite', ctx => {
    const list = mine(db.favorites, ctx.user, 'catalog_id').map(id => byId(db.catalogs, id)).map(catalogRow);
    return ok(paged(list, ctx.q, 'list'));
}, emptyListPage());
on(HOST, 'POST', 'read', ctx => {
    const a = db.articles.find(x => same(x.id, ctx.q.id) && same(x.catalog_id, ctx.q.catalog_id));
    if (!a) return fail(404, say(ctx, 'notFound'), { article: { id: '', title: '', price: '0', payed: false, view_type: 0, content: '', free_content: '', url: '' },
        share: '', catalog: { title: '', cover: '' }, prev: null, next: null });
    const sib = db.articles.filter(x => same(x.catalog_id, a.catalog_id));
    const i = sib.indexOf(a), c = byId(db.catalogs, a.catalog_id) || {};
    const payed = paid(ctx.user, 'article', a.id);
    const locked = num(a.view_type) === 1 && !payed && !isVip(ctx.user);
    // view_type is the lock this user still faces: a paid item that is bought or read by a VIP is
    // free (0), since the audio player shows its buy box for every view_type 1.
    return ok({
        article: { id: String(a.id), title: a.title, price: str(a.price || '0'), payed,
            view_type: num(a.view_type) === 1 && !locked ? 0 : num(a.view_type),
            content: locked ? '' : a.content, free_content: str(a.free_content), url: locked ? '' : str(a.url) },
        share: `/page/article-${a.id}`, catalog: { title: str(c.title), cover: str(c.cover) },
        prev: i > 0 ? String(sib[i - 1].id) : null, next: i < sib.length - 1 ? String(sib[i + 1].id) : null
    });
});

// Albums, songs, song requests
on(HOST, 'GET', 'album-by-id', ctx => {
    const a = byId(db.albums, ctx.q.id);
    if (!a) return fail(404, say(ctx, 'notFound'), { share: '', name: '', description: '', cover: '' });
    return ok({ share: `/page/album-${a.id}`, name: a.name, description: a.description, cover: a.cover });
});
on(HOST, 'GET', 'album-list', ctx => ok(paged(db.songs.filter(s => same(s.album_id, ctx.q.id)).map(s => songRow(s, ctx.user)), ctx.q, 'data')));
on(HOST, 'GET', 'my-like', ctx => {
    const list = mine(db.song_likes, ctx.user, 'song_id').map(id => byId(db.songs, id)).map(s => songRow(s, ctx.user));
    return ok(paged(list, ctx.q, 'data'));
}, emptyDataPage());
on(HOST, 'POST', 'like', ctx => {
    if (!byId(db.songs, ctx.q.id)) return fail(404, say(ctx, 'notFound'), { like: 0 });
    const liked = toggle(db.song_likes, ctx.user, 'song_id', ctx.q.id);
    return ok({ like: liked ? 1 : 0 }, say(ctx, liked ? 'likeOn' : 'likeOff'));
}, { like: 0 });
on(HOST, 'GET', 'telep-list', ctx => {
    const state = ['1', '0', '-1'].includes(str(ctx.q.id)) ? str(ctx.q.id) : null;
    const list = db.telep.filter(t => same(t.user_id, ctx.user.id) && (state === null || same(t.state, state))).reverse().map(t => {
        const row = { name: t.name, state: num(t.state), message: str(t.message) };
        const s = num(t.state) === 1 && byId(db.songs, t.song_id);
        if (s) row.music = songRow(s, ctx.user);
        return row;
    });
    return ok(paged(list, ctx.q, 'data'));
}, emptyDataPage());

// Link parser
function parseLink(ctx, text) {
    if (ctx.user.black) return fail(601, say(ctx, 'userBlack'), []);
    const link = db.links.find(l => text.includes(l.key));
    if (!link) return fail(404, say(ctx, 'parse'), []);
    const salon = byId(db.salons, link.salon_id);
    if (salon && salon.black) return fail(602, say(ctx, 'salonBlack'), []);
    const h = isVip(ctx.user) || !link.vip_only;
    return ok(link.items.map((it, i) => {
        const row = { type: it.type, title: it.title, source: it.source, cover: it.cover, url: h || it.type === 'img' ? it.url : '',
            salon_id: link.salon_id, h, images: it.images || [] };
        if (i === 0 && link.audio) row.audio = Object.assign({}, link.audio, { url: h ? link.audio.url : '' });
        return row;
    }));
}
on(HOST, 'POST', 'supurge-parse-v2', ctx => parseLink(ctx, str(ctx.q.url)), []);
on(HOST, 'POST', 'supurge-parse-encode', ctx => {
    const text = Buffer.from(str(ctx.q.content).replace(/\s+/g, ''), 'base64').toString('utf8');
    return parseLink(ctx, str(ctx.q.url) + '\n' + text);
}, []);

// Tools, ads, feedback
on(HOST, 'GET', 'tools/list', () => ok(db.tools.map(t => ({ id: String(t.id), title: t.title, icon: t.icon }))));
on(HOST, 'POST', 'tools/detail', ctx => {
    const t = byId(db.tools, ctx.q.id);
    return t ? ok({ url: `/page/tool-${t.id}` }) : fail(404, say(ctx, 'notFound'), { url: '' });
}, { url: '' });
on(HOST, 'POST', 'click', ctx => {
    const id = str(ctx.q.id);
    if (!id) return fail(422, say(ctx, 'param'), {});
    db.clicks[id] = (db.clicks[id] || 0) + 1;
    return ok({ id, clicks: db.clicks[id] });
});
on(HOST, 'POST', 'send-comment', ctx => {
    const content = str(ctx.q.content).trim();
    if (!content) return fail(422, say(ctx, 'param'), {});
    db.feedback.push({ id: nextId(db.feedback), user_id: ctx.user ? ctx.user.id : null, content, created_at: stamp() });
    return ok({}, say(ctx, 'sent'));
});

// Salons (official accounts) and Douyin accounts
const cats = list => list.map(c => ({ id: num(c.id), name: c.name }));
on(HOST, 'GET', 'official-account-cat', () => ok(cats(db.salon_cats)));
on(HOST, 'GET', 'official-account', ctx => ok(paged(db.salons.filter(s => same(s.cat_id, ctx.q.id)).map(salonRow), ctx.q, 'list')));
on(HOST, 'POST', 'official-account-detail', ctx => {
    const s = byId(db.salons, ctx.q.id);
    if (!s) return fail(404, say(ctx, 'notFound'), {});
    const likes = db.salon_likes.filter(x => same(x.salon_id, s.id)).length;
    return ok({ name: s.name, alias: str(s.alias), description: str(s.description), like_count: num(s.like_count) + likes,
        qrcode: s.qrcode, cover: s.cover, is_like: has(db.salon_likes, ctx.user, 'salon_id', s.id) });
});
on(HOST, 'POST', 'official-account-like', ctx => {
    if (!byId(db.salons, ctx.q.id)) return fail(404, say(ctx, 'notFound'), {});
    return toggle(db.salon_likes, ctx.user, 'salon_id', ctx.q.id) ? ok({ like: true }, say(ctx, 'likeOn')) : fail(201, say(ctx, 'likeOff'), { like: false });
}, {});
on(HOST, 'GET', 'douyin-account-cat', () => ok(cats(db.douyin_cats)));
on(HOST, 'GET', 'douyin-account', ctx => ok(paged(db.douyin_accounts.filter(s => same(s.cat_id, ctx.q.id)).map(salonRow), ctx.q, 'list')));
on(HOST, 'POST', 'douyin-account-detail', ctx => {
    const d = byId(db.douyin_accounts, ctx.q.id);
    if (!d) return fail(404, say(ctx, 'notFound'), { nickname: '', douyinId: '', signature: '', follows: 0, followingCount: 0, awemeCount: 0,
        douyinUid: '', avatar: '', list: [] });
    const list = db.awemes.filter(a => same(a.account_id, d.id))
        .map(a => ({ cover: `/files/aweme-${a.awemeId}.png`, statistics: num(a.statistics), awemeId: a.awemeId }));
    return ok({ nickname: d.nickname, douyinId: d.douyinId, signature: str(d.signature), follows: num(d.follows),
        followingCount: num(d.followingCount), awemeCount: list.length, douyinUid: str(d.douyinUid), avatar: d.avatar, list });
});

// Wallet
on(HOST, 'GET', 'wallet', ctx => {
    const u = ctx.user, s = db.config.share;
    return ok({ common: { inmoney: num(db.wallet.inmoney), drawwal: num(db.wallet.drawwal) },
        w: { income_today: num(u.income_today), balance: num(u.balance), income_total: num(u.income_total) },
        share: { path: `/page/invite-${u.id}`, title: s.title, description: s.description, cover: s.img } });
}, { common: { inmoney: num(db.wallet.inmoney), drawwal: num(db.wallet.drawwal) }, w: { income_today: 0, balance: 0, income_total: 0 },
    share: { path: '', title: '', description: '', cover: '' } });
on(HOST, 'GET', 'wallet-user-list', () => ok(db.users.filter(u => num(u.income_total) > 0)
    .sort((a, b) => num(b.income_total) - num(a.income_total)).slice(0, PAGE)
    .map(u => ({ avatar: u.avatar, nickname: u.name, total: num(u.income_total) }))), []);
on(HOST, 'GET', 'friend-count', ctx => ok({ count: db.friends.filter(f => same(f.user_id, ctx.user.id) && num(f.state) === 0).length }), { count: 0 });
// A page past the end is null: the app reads null as the last page. `state` is the label it shows.
on(HOST, 'GET', 'friend-list', ctx => {
    const l = pageOnly(db.friends.filter(f => same(f.user_id, ctx.user.id)).map(f => ({ avatar: f.avatar,
        nickname: f.nickname, description: str(f.description), state: say(ctx, num(f.state) ? 'friendDone' : 'friendWait') })), ctx.q);
    return ok(l.length ? l : null);
}, []);
const pendingTransfer = u => db.transfers.filter(t => same(t.user_id, u.id) && num(t.state) === 1).pop();
on(HOST, 'POST', 'withdraw', ctx => {
    const u = ctx.user, pending = pendingTransfer(u);
    if (pending) return ok(transferData(pending), say(ctx, 'pending'));
    const balance = num(u.balance);
    if (balance <= 0 || balance < num(db.wallet.drawwal)) return fail(422, say(ctx, 'minimum'), { state: 0, package_info: null });
    const t = { id: nextId(db.transfers), user_id: u.id, amount: balance.toFixed(2), state: 1, package_info: 'pkg_' + rand(12),
        expires_at: new Date(Date.now() + TRANSFER_TTL).toISOString() };
    db.transfers.push(t);
    u.balance = 0;
    return ok(transferData(t), say(ctx, 'transfer'));
}, { state: 0, package_info: null });
on(HOST, 'GET', 'transfer', ctx => {
    const t = pendingTransfer(ctx.user);
    return t ? ok(transferData(t)) : fail(404, say(ctx, 'noTransfer'), { state: 0, expired: false });
}, { state: 0, expired: false });
// Re-request a pending transfer (an expired one gets a fresh package to confirm in WeChat).
on(HOST, 'POST', 'transfer', ctx => {
    const t = db.transfers.find(x => same(x.id, ctx.q.id));
    if (!t || num(t.state) !== 1) return fail(404, say(ctx, 'noTransfer'), { state: 0, expired: false });
    if (!same(t.user_id, ctx.user.id)) return fail(403, say(ctx, 'owner'), { state: 0, expired: false });
    t.package_info = 'pkg_' + rand(12);
    t.expires_at = new Date(Date.now() + TRANSFER_TTL).toISOString();
    return ok(transferData(t), say(ctx, 'transfer'));
}, { state: 0, expired: false });
// WeChat Pay's notice (sent by WeChat, not the app) that the user confirmed the transfer in WeChat: it is no longer pending.
on(HOST, 'POST', 'transfer-notify', ctx => {
    const t = db.transfers.find(x => same(x.id, ctx.q.id) && num(x.state) === 1);
    if (!t) return fail(404, say(ctx, 'noTransfer'), null);
    Object.assign(t, { state: 2, weixin_state: 'SUCCESS' });
    return ok(transferData(t));
});

// ---------- Kino (FILM_HOST) ----------
on(FILM, 'GET', 'home', ctx => {
    const incomplete = ctx.user ? historyOf(ctx.user).filter(h => {
        const f = byId(db.films, h.film_id);
        return num(h.current) > 0 || (num(h.index) > 0 && num(h.index) < episodesOf(f).length - 1);
    }).map(h => filmRow(byId(db.films, h.film_id))) : [];
    return ok({ menus: db.film_menus, has_in_complete: incomplete.length > 0, incomplete });
});
on(FILM, 'GET', 'latest', ctx => ok(paged(db.films.slice().sort((a, b) => num(b.id) - num(a.id)).map(filmRow), ctx.q, 'films')));
on(FILM, 'GET', 'random', () => ok({ last_page: 1, films: shuffle(db.films.map(filmRow)).slice(0, 9) }));
on(FILM, 'GET', 'category', () => {
    const row = list => [{ id: '0', name: 'Hemmisi' }].concat(list.map(x => ({ id: String(x.id), name: x.name })));
    return ok({ flags: row(db.film_flags), regions: row(db.film_regions), categories: row(db.film_categories) });
});
on(FILM, 'GET', 'search', ctx => {
    const q = ctx.q, t = str(q.t).trim().toLowerCase();
    const match = (v, want) => !want || same(want, '0') || same(v, want);
    const list = db.films.filter(f => match(f.flag_id, q.f) && match(f.region_id, q.r) && match(f.category_id, q.c)
        && (!t || f.name.toLowerCase().includes(t)));
    return ok(paged(list.map(filmRow), q, 'films'));
});
on(FILM, 'GET', 'collections', ctx => ok(pageOnly(db.collections.map(c => ({ id: String(c.id), name: c.name, cover: c.cover, img: c.img })), ctx.q)));
on(FILM, 'GET', 'collection-films', ctx => {
    const c = byId(db.collections, ctx.q.id);
    if (!c) return fail(404, say(ctx, 'notFound'), { collection: { name: '' }, last_page: 1, films: [] });
    const films = c.films.map(id => byId(db.films, id)).map(filmRow);
    return ok(Object.assign({ collection: { name: c.name } }, paged(films, ctx.q, 'films')));
});
on(FILM, 'GET', 'view-list', ctx => {
    const ids = num(ctx.q.type, 2) === 1 ? mine(db.film_likes, ctx.user, 'film_id') : historyOf(ctx.user).map(h => h.film_id);
    return ok(paged(ids.map(id => byId(db.films, id)).map(filmRow), ctx.q, 'films'));
}, emptyFilmsPage());
on(FILM, 'POST', 'remove-view-list', ctx => {
    db.history = db.history.filter(h => !same(h.user_id, ctx.user.id));
    return ok({});
}, {});
on(FILM, 'GET', 'show', ctx => {
    const f = byId(db.films, ctx.param), u = ctx.user;
    if (!f) return fail(404, say(ctx, 'notFound'), {});
    const eps = episodesOf(f);
    let h = u && db.history.find(x => same(x.user_id, u.id) && same(x.film_id, f.id));
    if (u && !h) db.history.push(h = { user_id: u.id, film_id: f.id, index: 0, current: 0 });
    if (h) h.updated_at = Date.now();
    const cat = byId(db.film_categories, f.category_id);
    const seasons = f.series ? db.films.filter(x => x.series === f.series).map(x => ({ id: String(x.id), title: x.season_title })) : [];
    return ok({
        name: f.name, description: f.description,
        category: cat ? cat.name : '', score: str(f.score), beian: str(f.beian), feedback: '/page/cast-help', free: filmFree(f, u),
        comments_show: f.comments_show, comments_count: db.comments.filter(c => same(c.film_id, f.id)).length,
        is_like: has(db.film_likes, u, 'film_id', f.id),
        episode_index: h ? num(h.index) : 0, current: h ? num(h.current) : 0,
        episodes: eps.map(e => ({ id: String(e.id), name: e.name })),
        random: shuffle(db.films.filter(x => x !== f).map(filmRow)).slice(0, 6),
        seasons, share: { url: `/page/film-${f.id}`, title: f.name, img: f.cover }, text: db.film_text
    });
});
on(FILM, 'GET', 'play', ctx => {
    const e = byId(db.episodes, ctx.param);
    if (!e) return fail(404, say(ctx, 'notFound'), { id: '', name: '', url: '', price: '0', need_payment: 0, need_vip: 0, view: false, has_preview: false, duration: 0 });
    return ok(episodeData(e, ctx.user));
});
on(FILM, 'POST', 'update-episode', ctx => {
    const e = byId(db.episodes, ctx.q.episode_id);
    if (!e) return fail(404, say(ctx, 'notFound'), {});
    const f = byId(db.films, e.film_id);
    let h = db.history.find(x => same(x.user_id, ctx.user.id) && same(x.film_id, f.id));
    if (!h) db.history.push(h = { user_id: ctx.user.id, film_id: f.id });
    Object.assign(h, { index: num(ctx.q.index), current: num(ctx.q.current), updated_at: Date.now() });
    return ok({ index: h.index, current: h.current, episode_id: String(e.id) });
}, {});
on(FILM, 'POST', 'like', ctx => {
    if (!byId(db.films, ctx.q.film_id)) return fail(404, say(ctx, 'notFound'), { like: false });
    const liked = toggle(db.film_likes, ctx.user, 'film_id', ctx.q.film_id);
    return ok({ like: liked }, say(ctx, liked ? 'likeOn' : 'likeOff'));
}, { like: false });
on(FILM, 'POST', 'film-pay-unify', ctx => {
    const e = byId(db.episodes, ctx.q.id);
    if (!e) return fail(404, say(ctx, 'notFound'), {});
    if (num(e.need_payment) !== 1 || episodeData(e, ctx.user).view) return fail(409, say(ctx, 'owned'), {});
    return createOrder(ctx, 'episode', e.id, e.price);
}, {});
on(FILM, 'GET', 'get-comments', ctx => ok(db.comments.filter(c => same(c.film_id, ctx.q.film_id)).reverse().map(commentRow)));
on(FILM, 'POST', 'comments', ctx => {
    const f = byId(db.films, ctx.q.film_id), content = str(ctx.q.content).trim();
    if (!f) return fail(404, say(ctx, 'notFound'), {});
    if (!content) return fail(422, say(ctx, 'param'), {});
    const c = { id: nextId(db.comments), film_id: f.id, user_id: ctx.user.id, content, like_count: 0, created_at: stamp(), reply: '' };
    db.comments.push(c);
    return ok(commentRow(c), say(ctx, 'sent'));
}, {});
on(FILM, 'GET', 'my-comments', ctx => ok(pageOnly(db.comments.filter(c => same(c.user_id, ctx.user.id)).reverse().map(commentRow), ctx.q)), []);
on(FILM, 'POST', 'd-comments', ctx => {
    const i = db.comments.findIndex(c => same(c.id, ctx.q.id));
    if (i < 0) return fail(404, say(ctx, 'notFound'), {});
    if (!same(db.comments[i].user_id, ctx.user.id)) return fail(403, say(ctx, 'owner'), {});
    db.comments.splice(i, 1);
    return ok({}, say(ctx, 'deleted'));
}, {});

// ---------- placeholder files and pages ----------
const fileCache = new Map();
function png(name) { // a solid 96x96 colour picked from the name
    const rgb = crypto.createHash('md5').update(name).digest().subarray(0, 3), W = 96;
    const row = Buffer.alloc(1 + W * 3);
    for (let x = 0; x < W; x++) rgb.copy(row, 1 + x * 3);
    const chunk = (type, data) => {
        const td = Buffer.concat([Buffer.from(type), data]), out = Buffer.alloc(8 + td.length);
        out.writeUInt32BE(data.length, 0); td.copy(out, 4); out.writeUInt32BE(zlib.crc32(td), 4 + td.length);
        return out;
    };
    const ihdr = Buffer.alloc(13);
    ihdr.writeUInt32BE(W, 0); ihdr.writeUInt32BE(W, 4); ihdr[8] = 8; ihdr[9] = 2;
    return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr),
        chunk('IDAT', zlib.deflateSync(Buffer.concat(Array(W).fill(row)))), chunk('IEND', Buffer.alloc(0))]);
}
function wav() { // two seconds of 8 kHz 8-bit mono silence
    const n = 16000, b = Buffer.alloc(44 + n, 128);
    b.write('RIFF', 0); b.writeUInt32LE(36 + n, 4); b.write('WAVEfmt ', 8); b.writeUInt32LE(16, 16); b.writeUInt16LE(1, 20);
    b.writeUInt16LE(1, 22); b.writeUInt32LE(8000, 24); b.writeUInt32LE(8000, 28); b.writeUInt16LE(1, 32); b.writeUInt16LE(8, 34);
    b.write('data', 36); b.writeUInt32LE(n, 40);
    return b;
}
function sendFile(req, res, name) {
    const ext = path.extname(name).toLowerCase();
    const type = { '.png': 'image/png', '.mp3': 'audio/wav', '.mp4': 'audio/wav' }[ext];
    if (!type) return sendJson(res, fail(404, 'not found', {}));
    if (!fileCache.has(name)) fileCache.set(name, type === 'image/png' ? png(name) : wav());
    const buf = fileCache.get(name), total = buf.length;
    const m = /^bytes=(\d*)-(\d*)$/.exec(req.headers.range || '');
    let start = 0, end = total - 1, code = 200;
    if (m && (m[1] || m[2])) {
        if (m[1]) { start = +m[1]; if (m[2]) end = Math.min(+m[2], total - 1); } else start = Math.max(0, total - +m[2]);
        if (start > end) { res.writeHead(416, { 'Content-Range': `bytes */${total}`, 'Content-Length': 0 }); return res.end(); }
        code = 206;
    }
    const headers = { 'Content-Type': type, 'Content-Length': end - start + 1, 'Accept-Ranges': 'bytes' };
    if (code === 206) headers['Content-Range'] = `bytes ${start}-${end}/${total}`;
    res.writeHead(code, headers);
    res.end(buf.subarray(start, end + 1));
}
function sendPage(res, slug) {
    const esc = s => s.replace(/[<>&"]/g, c => `&#${c.charCodeAt(0)};`);
    const body = db.pages[slug] || `<h1>${esc(slug)}</h1><p>Zenlevan</p>`;
    const html = `<!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width,initial-scale=1">`
        + `<title>${esc(slug)}</title></head><body>${body}</body></html>`;
    res.writeHead(200, { 'Content-Type': 'text/html; charset=utf-8', 'Content-Length': Buffer.byteLength(html) });
    res.end(html);
}

// ---------- HTTP plumbing ----------
// Local paths inside data ("/files/..", "/page/..", "/api/..") become absolute URLs on the caller's Host.
function abs(v, base) {
    if (typeof v === 'string') return /^\/(files|page|api)\//.test(v) ? base + v.slice(1) : v;
    if (Array.isArray(v)) return v.map(x => abs(x, base));
    if (v && typeof v === 'object') { const o = {}; for (const k of Object.keys(v)) o[k] = abs(v[k], base); return o; }
    return v;
}
function sendJson(res, env, base = '') {
    const body = JSON.stringify(base ? abs(env, base) : env);
    res.writeHead(200, { 'Content-Type': 'application/json; charset=utf-8', 'Content-Length': Buffer.byteLength(body) });
    res.end(body);
}
const parseForm = s => Object.fromEntries(new URLSearchParams(s));
function userOf(req) {
    const t = str(req.headers.authorization).replace(/^Bearer\s+/i, '').trim();
    const id = t && tokens.get(t);
    return { token: t, user: id ? byId(db.users, id) || null : null };
}

const server = http.createServer((req, res) => {
    const chunks = [];
    req.on('data', c => chunks.push(c));
    req.on('end', () => {
        try {
            const qi = req.url.indexOf('?');
            const p = decodeURIComponent(qi < 0 ? req.url : req.url.slice(0, qi)).replace(/\/+$/, '');
            if (p.startsWith('/files/')) return sendFile(req, res, path.basename(p));
            if (p.startsWith('/page/')) return sendPage(res, p.slice(6));
            if (p === '/api/common/agreement' || p === '/api/common/privacy') return sendPage(res, p.slice(12));
            const base = `http://${req.headers.host}/`;
            const q = Object.assign(parseForm(qi < 0 ? '' : req.url.slice(qi + 1)), parseForm(Buffer.concat(chunks).toString('utf8')));
            let table = null, rest = '';
            if (p.startsWith('/api/film/')) { table = FILM; rest = p.slice(10); } else if (p.startsWith('/api/')) { table = HOST; rest = p.slice(5); }
            const slash = rest.indexOf('/');
            let r = table && table[req.method + ' ' + rest], param = '';
            if (!r && table === FILM && slash > 0) { r = FILM[req.method + ' ' + rest.slice(0, slash)]; param = rest.slice(slash + 1); }
            if (!r) return sendJson(res, fail(404, 'no such endpoint', {}));
            const ctx = Object.assign({ q, param, lang: str(req.headers['x-lang']) }, userOf(req));
            if (r.guest !== undefined && !ctx.user) return sendJson(res, fail(401, say(ctx, 'login'), r.guest), base);
            sendJson(res, r.fn(ctx), base);
        } catch (e) {
            console.error(e);
            sendJson(res, fail(500, String(e.message), {}));
        }
    });
});
server.listen(PORT, '127.0.0.1', () => console.log('listening ' + server.address().port));
