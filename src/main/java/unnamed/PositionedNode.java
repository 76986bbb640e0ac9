package unnamed;

import org.w3c.dom.Node;

// 带位置属性的节点接口
public interface PositionedNode extends Node {

  /**
   * 获取节点在文档中的位置信息
   *
   * @return 节点位置索引
   */
  int getPosition();
}
